package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that calls dismiss on the given Dialog each time it is clicked, showing or not.
 */
final class DismissDialogListener implements View.OnClickListener {
    final Dialog dialog;

    DismissDialogListener(Dialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
      this.dialog.dismiss();
    }
  }
