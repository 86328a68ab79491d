/*
 * Handles the server reply to a login request made for a LoginAuthListener, using host.context for
 * toasts and storage. On a "200" status it stores the response through UserSession and refreshes
 * MyFragment's login state; it closes no dialog itself.
 */
package com.example.yimin.yiminlodge.dialog;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class LoginCallback extends StringCallback {

    final LoginAuthListener host;

    LoginCallback(LoginAuthListener host) {
        this.host = host;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showError(host.context, "登录错误，请检查网络");
    }

    @Override
    public void onResponse(String response, int id) {
        // Shows the raw status value in a toast before the check, so a successful login shows two
        // toasts in a row.
        ToastUtil.show(host.context, JsonUtil.getString(response, "status"));
        if (JsonUtil.getString(response, "status").equals("200")) {
            ToastUtil.show(host.context, "登录成功");
            UserSession.saveLogin(response, host.context);
            // Redraws the my tab with the logged-in user.
            com.example.yimin.yiminlodge.ui.fragment.main.MyFragment.refreshLoginState();
        }

    }
}
