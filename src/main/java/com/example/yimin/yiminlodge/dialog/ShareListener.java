/*
 * Umeng share callback for ShareDialog. It toasts success or failure through the owner's context,
 * logs the platform on success and logs the throwable's message on failure when one is given.
 * Start and cancel do nothing.
 */
package com.example.yimin.yiminlodge.dialog;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareListener implements UMShareListener {
    final ShareDialog owner;

    ShareListener(ShareDialog shareDialog) {
        owner = shareDialog;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.d("plat", "platform" + platform);
        ToastUtil.showToastLong(owner.context,"分享成功啦");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        ToastUtil.showToastLong(owner.context,"分享失败啦");
        if (throwable != null)
        Log.d("throw", "throw:" + throwable.getMessage());

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
