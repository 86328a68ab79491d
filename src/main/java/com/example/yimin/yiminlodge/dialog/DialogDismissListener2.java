package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog only if it is showing, so repeated clicks do nothing.
 */
final class DialogDismissListener2 implements View.OnClickListener {

    final Dialog dialog;

    DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
