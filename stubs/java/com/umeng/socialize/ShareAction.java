// Stand-in for the share service: share() keeps what was shared, where a test can read it, and
// answers onResult.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public static String lastText;
    public static UMWeb lastMedia;
    public static SHARE_MEDIA lastPlatform;

    private String text;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Unlike Umeng's SDK, which sends content to the platform, this stub only records it and
     * reports success at once.
     */
    public void share() {
        lastText = text;
        lastMedia = media;
        lastPlatform = platform;
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }
}
