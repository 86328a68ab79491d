/*
 * View click listener that dismisses its dialog, calling dismiss only while the dialog is showing.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
