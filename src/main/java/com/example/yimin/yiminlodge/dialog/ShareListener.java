package com.example.yimin.yiminlodge.dialog;

import android.util.Log;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.c.f;

/**
 * Reports share outcomes with a long toast on the owning dialog's context. Start and cancel are
 * ignored.
 */
class ShareListener implements UMShareListener {
    final ShareDialog owner;

    ShareListener(ShareDialog shareDialog) {
        owner = shareDialog;
    }

    @Override
    public void onStart(f platform) {

    }

    @Override
    public void onResult(f platform) {
        Log.d("plat", "platform" + platform);
        ToastUtil.showToastLong(owner.context,"分享成功啦");
    }

    @Override
    public void onError(f platform, Throwable throwable) {
        ToastUtil.showToastLong(owner.context,"分享失败啦");
        // throwable can be null, so only a non-null one is logged.
        if (throwable != null)
        Log.d("throw", "throw:" + throwable.getMessage());

    }

    @Override
    public void onCancel(f platform) {

    }
}
