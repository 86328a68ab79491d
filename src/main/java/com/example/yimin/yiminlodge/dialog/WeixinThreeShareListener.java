/*
 * Click handler that closes its dialog, then passes the weixinthree string resource and the
 * context to UserSession.handleWeixinId.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.R;

final class WeixinThreeShareListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    WeixinThreeShareListener(Dialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      // The dismiss happens first and has no showing check.
      this.dialog.dismiss();
      UserSession.handleWeixinId(this.context.getResources().getString(R.string.weixinthree), this.context);
    }
  }
