/*
 * Handles the reply when the lodge in MinSuDetailAty is removed from the collection, mirroring the
 * collect callback. On status "200" it clears isCollected and restores the uncollected icon. Both
 * callbacks first make collectImage clickable again so another tap can retry.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.util.Log;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class MinSuUncollectCallback extends StringCallback {
    final MinSuDetailAty activity;

    MinSuUncollectCallback(MinSuDetailAty aty) {
        activity = aty;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i("Xu", e.toString());
        activity.collectImage.setClickable(true);

        ToastUtil.show(activity, "取消收藏失败，请检查网络");
    }

    // response received
    @Override
    public void onResponse(String response, int id) {
        Log.i("Xu", "response" + response);

        activity.collectImage.setClickable(true);
        // Any other status leaves isCollected and the icon unchanged and shows the server's msg.
        if (JsonUtil.getValue(response, "status").equals("200")) {
            activity.isCollected = false;
            activity.collectImage.setImageResource(R.mipmap.minsu_detail_shou);
            ToastUtil.show(activity, "取消收藏成功");

        } else {

            ToastUtil.show(activity, JsonUtil.getValue(response, "msg"));
        }
    }

}
