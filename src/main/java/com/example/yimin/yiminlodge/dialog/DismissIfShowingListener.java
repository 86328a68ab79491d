package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the given Dialog only if it is currently showing, and does nothing
 * otherwise.
 */
final class DismissIfShowingListener implements View.OnClickListener {
    final Dialog dialog;

    DismissIfShowingListener(Dialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
      if (this.dialog.isShowing()) {
        this.dialog.dismiss();
      }
    }
  }
