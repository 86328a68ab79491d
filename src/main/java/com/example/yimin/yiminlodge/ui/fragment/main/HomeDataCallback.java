package com.example.yimin.yiminlodge.ui.fragment.main;

import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;

/**
 * Handles the home data reply: "200" fills the sift tab, anything else shows the server's msg.
 */
class HomeDataCallback extends com.d.a.a.b.f {
    final SiftFragment fragment;

    HomeDataCallback(SiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(c.k call, Exception e, int id) {
        ToastUtil.show(fragment.getActivity(), "服务器繁忙请稍后重试");
    }

    @Override
    public void a(String response, int id) {
        if (JsonUtil.getValue(response, "status").equals("200")) {
            fragment.showHome(response);
        } else {
            ToastUtil.show(fragment.getActivity(), JsonUtil.getValue(response, "msg"));
        }
    }
}
