/*
 * Click handler that opens a freshly created login dialog and then closes the current dialog if it
 * is still showing.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class ShowNextDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    ShowNextDialogListener(Context context, Dialog dialog) {
      this.context = context;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
      // The new login dialog is shown before the current one is dismissed.
      DialogFactory.createLoginDialog(this.context).show();
      if (this.dialog.isShowing()) {
        this.dialog.dismiss();
      }
    }
  }
