package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

/**
 * Always closes the progress dialog. Closes host.loginDialog only when the status is "200".
 */
class LoginResponseCallback extends StringCallback {

    final LoginClickListener host;
    final Dialog dialog;

    LoginResponseCallback(LoginClickListener host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    /**
     * On a network failure host.loginDialog stays open, so the user can retry.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(host.context, "服务器繁忙请稍后重试");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Any other status shows the server's msg and leaves host.loginDialog open.
        if (JsonUtil.getString(response, "status").equals("200")) {
            ToastUtil.show(host.context, "登录成功");
            UserSession.saveLogin(response, host.context);
            // Redraws the my tab with the logged-in user.
            com.example.yimin.yiminlodge.ui.fragment.main.MyFragment.refreshLoginState();
            if (host.loginDialog.isShowing()) {
                host.loginDialog.dismiss();
            }
        } else {
            //否则取出msg显示
            ToastUtil.show(host.context, JsonUtil.getString(response, "msg"));
        }
    }
}
