/*
 * Click handler that dismisses its dialog and then calls UserSession.handleWeixinId with the
 * weixintwo string resource and the context.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.R;

final class WeixinTwoShareListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    WeixinTwoShareListener(Dialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      // The dialog is closed unconditionally before the resource string is read and passed on.
      this.dialog.dismiss();
      UserSession.handleWeixinId(this.context.getResources().getString(R.string.weixintwo), this.context);
    }
  }
