package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.view.View;

final class DismissIfShowingListener implements View.OnClickListener {
    final Dialog forgetPasswordDialog;

    DismissIfShowingListener(Dialog dialog) {
      this.forgetPasswordDialog = dialog;
    }

    @Override
    public void onClick(View v) {
      // Dismisses only while showing, so repeated taps do nothing.
      if (this.forgetPasswordDialog.isShowing()) {
        this.forgetPasswordDialog.dismiss();
      }
    }
  }
