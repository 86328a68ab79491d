package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The update dialog's update button: closes it and asks to confirm the download.
 */
final class StartUpdateDialogListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    StartUpdateDialogListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        DialogFactory.showContinueDialog(context);
    }
}
