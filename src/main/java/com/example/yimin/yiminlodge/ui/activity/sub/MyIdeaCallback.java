/*
 * Handles the reply to feedback sent from MyIdea_Activity. Success shows the nindebaoguiyijian
 * string and closes the screen; otherwise the server's msg is shown and the screen stays open.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Context;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

final class MyIdeaCallback extends StringCallback {
    /**
     * This must be the MyIdea_Activity itself, because success casts it to that type to call
     * finish.
     */
    final Context context;


    MyIdeaCallback(Context context) {
        this.context = context;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {

        ToastUtil.show(context, "错误");

    }

    // response received
    @Override
    public void onResponse(String response, int id) {

        if (JsonUtil.getValue(response, "status").equals("200")) {

            ToastUtil.show(context, context.getString(R.string.nindebaoguiyijian));
            ((MyIdea_Activity) context).finish();
        } else
            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
    }


}
