/*
 * Handles the message-list reply for MyMessage_Activity. Both callbacks dismiss the loading
 * dialog. On "200" the empty view is hidden and the body goes to parseMessageList, while "1900"
 * shows the empty view and the server's msg. Any other status does nothing beyond closing the
 * dialog.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class MyMessageCallback extends StringCallback {
    final MyMessage_Activity activity;
    final Context context;

    MyMessageCallback(MyMessage_Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(context, "错误");
        activity.loadingDialog.dismiss();
    }

    // response received
    @Override
    public void onResponse(String response, int id) {
        activity.loadingDialog.dismiss();
        if (JsonUtil.getValue(response, "status").equals("200")) {

            // The empty view is hidden before parsing so a list shown after an earlier "1900"
            // becomes visible again.
            activity.emptyView.setVisibility(View.GONE);
            activity.parseMessageList(response);

        } else if (JsonUtil.getValue(response, "status").equals("1900")) {
            activity.emptyView.setVisibility(View.VISIBLE);
            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
        }

    }
}
