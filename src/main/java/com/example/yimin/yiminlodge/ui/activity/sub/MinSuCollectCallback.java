/*
 * Handles the server's reply when the lodge open in MinSuDetailAty is added to the collection. On
 * success it sets that activity's isCollected flag and switches collectImage to the collected
 * icon. Both callbacks make collectImage clickable again, so the button stays usable after a
 * success, a refusal or a network failure.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.util.Log;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class MinSuCollectCallback extends StringCallback {
    final MinSuDetailAty activity;

    MinSuCollectCallback(MinSuDetailAty aty) {
        activity = aty;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i("Xu", e.toString());

        activity.collectImage.setClickable(true);
        ToastUtil.show(activity, "收藏失败，请检查网络");
    }

    // response received
    @Override
    public void onResponse(String response, int id) {
        Log.i("Xu", "response" + response);

        activity.collectImage.setClickable(true);
        // Any status other than "200" leaves isCollected and the icon unchanged and shows the
        // server's msg instead.
        if (JsonUtil.getValue(response, "status").equals("200")) {

            activity.isCollected = true;
            activity.collectImage.setImageResource(R.mipmap.minu_detail_alreadshou);
            ToastUtil.show(activity, "收藏成功");

        } else {

            ToastUtil.show(activity, JsonUtil.getValue(response, "msg"));
        }
    }
}
