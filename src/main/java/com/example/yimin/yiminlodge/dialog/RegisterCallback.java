/*
 * Handles the server reply to a request sent through DialogFactory.postVerificationRequest. It
 * relies on DialogFactory's static progressDialog, codeTimer and codeButton having been set before
 * the reply arrives. On success with type "two" it logs the user in; other success types only show
 * the server message.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.fragment.main.MyFragment;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

final class RegisterCallback extends StringCallback {
    final Context context;
    final Dialog dialog;
    final String type;

    RegisterCallback(Context context, String type, Dialog dialog) {
      this.context = context;
      this.type = type;
      this.dialog = dialog;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
      ToastUtil.show(this.context, "服务器繁忙请稍后重试");
      // progressDialog is the static loading dialog assigned just before the request was sent.
      if (DialogFactory.progressDialog.isShowing()) {
        DialogFactory.progressDialog.dismiss();
      }
    }

    @Override
    public void onResponse(String responseBody, int id) {
      // The loading dialog is closed before the status is examined, whatever the outcome.
      if (DialogFactory.progressDialog.isShowing()) {
        DialogFactory.progressDialog.dismiss();
      }
      if (JsonUtil.getString(responseBody, "status").equals("200")) {
        // RegisterListener passes "two". It saves the response as the login, closes the given
        // dialog and asks MyFragment to refresh its login display.
        if (this.type.equals("two")) {
          UserSession.saveLogin(responseBody, this.context);
          ToastUtil.show(this.context, "注册成功，已帮您登录");
          if (this.dialog.isShowing()) {
            this.dialog.dismiss();
          }
          MyFragment.refreshLoginState();
        } else {
          // Any other type only shows the server's "msg" on success.
          ToastUtil.show(this.context, JsonUtil.getString(responseBody, "msg"));
        }
      } else {
        // Any non-200 status cancels codeTimer and restores the code button's text, background and
        // clickability before showing the server message.
        DialogFactory.codeTimer.cancel();
        DialogFactory.codeButton.setClickable(true);
        DialogFactory.codeButton.setBackgroundResource(R.drawable.shape_coner_green1);
        DialogFactory.codeButton.setText(this.context.getResources().getString(R.string.huoquyanzheng));
        ToastUtil.show(this.context, JsonUtil.getString(responseBody, "msg"));
      }
    }

}
