/*
 * Click handler that opens the user agreement page in WebViewClickAty and then closes the dialog
 * it was attached to.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.yimin.yiminlodge.ui.activity.WebViewClickAty;

final class UserAgreementListener implements View.OnClickListener {
    final Dialog dialog;
    final Context context;

    UserAgreementListener(Context context, Dialog dialog) {
      this.context = context;
      this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
      Intent intent = new Intent(this.context, WebViewClickAty.class);
      // The page address and the title are passed as the extras "url" and "name".
      intent.putExtra("url", "https://hotel.example/leisurehotel/home?code=yonghuxieyi");
      intent.putExtra("name", "用户协议");
      this.context.startActivity(intent);
      // The dialog is dismissed after the activity starts, without a showing check.
      this.dialog.dismiss();
    }
  }
