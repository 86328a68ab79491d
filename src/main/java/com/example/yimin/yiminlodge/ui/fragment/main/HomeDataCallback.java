/*
 * Routes the home data reply back to the sift tab. A reply whose status is "200" goes whole to
 * showHome. Any other status shows the reply's msg. A transport error shows a busy, try-again
 * message.
 */
package com.example.yimin.yiminlodge.ui.fragment.main;

import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

/**
 * Handles the home data reply: "200" fills the sift tab, anything else shows the server's msg.
 */
class HomeDataCallback extends StringCallback {
    /**
     * The tab that sent the request. Its getActivity() is used for both toasts.
     */
    final SiftFragment fragment;

    HomeDataCallback(SiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(fragment.getActivity(), "服务器繁忙请稍后重试");
    }

    @Override
    public void onResponse(String response, int id) {
        if (JsonUtil.getValue(response, "status").equals("200")) {
            fragment.showHome(response);
        } else {
            ToastUtil.show(fragment.getActivity(), JsonUtil.getValue(response, "msg"));
        }
    }
}
