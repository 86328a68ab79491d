/*
 * Handles the reply to a password-reset request from MyChangePass_Activity. Both callbacks dismiss
 * the loading dialog, and a network error shows the chongzhimima string. Status "200" shows the
 * chongzhichenggong string and finishes currentActivity. Any other status shows the server's msg
 * and keeps the screen open for another attempt.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.util.Log;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class ResetPasswordCallback extends StringCallback {
    final MyChangePass_Activity activity;

    ResetPasswordCallback(MyChangePass_Activity activity) {
        this.activity = activity;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i("XRX", "re==" + e.toString());

        activity.loadingDialog.dismiss();
        ToastUtil.show(activity.currentActivity, activity.getResources().getString(R.string.chongzhimima));
    }

    // response received
    @Override
    public void onResponse(String response, int id) {
        Log.i("XRX", "re==" + response);
        activity.loadingDialog.dismiss();
        if (JsonUtil.getValue(response, "status").equals("200")) {
            ToastUtil.show(activity.currentActivity, activity.getResources().getString(R.string.chongzhichenggong));
            activity.currentActivity.finish();

        } else {
            ToastUtil.show(activity.currentActivity, JsonUtil.getValue(response, "msg"));
        }
    }
}
