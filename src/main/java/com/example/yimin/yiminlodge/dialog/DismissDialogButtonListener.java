package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the given Dialog on every click, without first checking whether it
 * is showing.
 */
final class DismissDialogButtonListener implements View.OnClickListener {
    final Dialog dialog;

    DismissDialogButtonListener(Dialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
      this.dialog.dismiss();
    }
  }
