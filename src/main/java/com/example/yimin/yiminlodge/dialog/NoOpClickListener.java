/*
 * Dialog button listener with an empty body, for a button that needs no action beyond closing.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.DialogInterface;

/**
 * 无操作
 */

final class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
