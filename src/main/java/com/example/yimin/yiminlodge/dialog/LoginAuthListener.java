/*
 * Umeng auth callback given to the login dialog's third-party buttons. On success it posts the
 * platform's name, avatar URL and uid, plus the device model and a phone user id from UserSession,
 * to the third-party login URL with type 1. LoginCallback receives the response together with this
 * listener, while errors and cancellations only toast.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.example.yimin.yiminlodge.common.AppConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

final class LoginAuthListener implements UMAuthListener {
    final Context context;

    LoginAuthListener(Context context) {
        this.context = context;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Log.e("share", platform.toString());
        HashMap<String, String> params = new HashMap<>();
        // Keys missing from data give null values, which HashMap accepts.
        params.put("userName", data.get("name"));
        params.put("head", data.get("profile_image_url"));
        params.put("phoneName", Build.MODEL);
        params.put("phoneUserid", UserSession.getPhoneUserId(context));
        params.put("uuid", data.get("uid"));
        params.put("accessToken", "YOUR_ACCESS_TOKEN");
        params.put("type", "1");
        OkHttpUtils.post().url(AppConfig.thirdPartyLoginUrl).params(params).build().execute(new LoginCallback(this));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable throwable) {
        ToastUtil.showToastLong(context,"登录错误，请检查网络");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        ToastUtil.showToastLong(context,"取消登录");
    }
}
