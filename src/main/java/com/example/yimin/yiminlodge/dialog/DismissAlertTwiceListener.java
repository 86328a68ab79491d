/*
 * Click handler that dismisses the given AlertDialog. Both nested checks must find the dialog
 * showing before dismiss is called.
 */
package com.example.yimin.yiminlodge.dialog;

import android.view.View;

final class DismissAlertTwiceListener implements View.OnClickListener {
    final android.app.AlertDialog alertdialog;

    DismissAlertTwiceListener(android.app.AlertDialog alertDialog) {
      this.alertdialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
      if (this.alertdialog.isShowing()) {
        if (this.alertdialog.isShowing()) {
          this.alertdialog.dismiss();
        }
      }
    }
  }
