/*
 * Click handler that closes the given AlertDialog, but only while it is showing; if it is already
 * hidden, the click does nothing.
 */
package com.example.yimin.yiminlodge.dialog;

import android.view.View;

final class DismissAlertIfShowingListener implements View.OnClickListener {
    final android.app.AlertDialog alertdialog;

    DismissAlertIfShowingListener(android.app.AlertDialog alertDialog) {
      this.alertdialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
      if (this.alertdialog.isShowing()) {
        this.alertdialog.dismiss();
      }
    }
  }
