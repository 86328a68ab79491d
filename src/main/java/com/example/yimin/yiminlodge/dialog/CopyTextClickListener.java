/*
 * Dialog button listener that copies its text to the system clipboard and then shows the 复制成功
 * toast. DialogUtils.showCopyDialog attaches it to the copy button.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 复制按钮点击
 */

final class CopyTextClickListener implements DialogInterface.OnClickListener {
    /**
     * Used both to look up the clipboard service and to show the toast.
     */
    final Context context;
    final String text;

    CopyTextClickListener(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // setText replaces whatever the clipboard held before.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        ToastUtil.showToast(context, "复制成功");
    }
}
