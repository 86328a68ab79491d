/*
 * Swaps the current dialog for a registration dialog. It closes dialog if it is showing, then
 * builds and shows a new one from DialogFactory, so each click creates a fresh dialog.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

final class DialogSwitchListener implements View.OnClickListener {

    final Dialog dialog;
    final Context context;

    DialogSwitchListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        DialogFactory.createRegisterDialog(context).show();
    }
}
