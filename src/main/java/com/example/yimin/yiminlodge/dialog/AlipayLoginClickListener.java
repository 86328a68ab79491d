/*
 * Starts an Alipay sign-in through UMShareAPI when its view is tapped, then closes the dialog that
 * held the button; the result reaches authListener later, not this class.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class AlipayLoginClickListener implements View.OnClickListener {

    final Context context;
    final UMAuthListener authListener;
    final Dialog dialog;

    AlipayLoginClickListener(Context context, UMAuthListener authListener, Dialog dialog) {
        this.context = context;
        this.authListener = authListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here, before the dialog is dismissed.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.ALIPAY, authListener);
        dialog.dismiss();
    }
}
