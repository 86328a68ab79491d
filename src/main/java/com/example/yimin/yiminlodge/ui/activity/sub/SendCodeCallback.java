/*
 * Handles the reply to a verification-code request from MyChangePass_Activity. On status "200" it
 * shows the yanzhengmafasong string and starts activity.countDownTimer. On a server refusal or a
 * network error it makes sendCodeButton clickable again right away, so another tap can retry.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.util.Log;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class SendCodeCallback extends StringCallback {
    final MyChangePass_Activity activity;

    SendCodeCallback(MyChangePass_Activity activity) {
        this.activity = activity;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i("XRX", "re==" + e.toString());

        activity.sendCodeButton.setClickable(true);
        ToastUtil.show(activity.currentActivity, activity.getResources().getString(R.string.fasongshibaiqing));
    }

    // response received
    @Override
    public void onResponse(String response, int id) {
        Log.i("XRX", "re==" + response);
        if (JsonUtil.getValue(response, "status").equals("200")) {

            ToastUtil.show(activity.currentActivity, activity.getResources().getString(R.string.yanzhengmafasong));
            // Unlike the failure paths, success does not re-enable the button here.
            activity.countDownTimer.start();

        } else {
            activity.sendCodeButton.setClickable(true);
            ToastUtil.show(activity.currentActivity, JsonUtil.getValue(response, "msg"));
        }
    }
}
