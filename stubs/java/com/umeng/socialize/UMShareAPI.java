// Stand-in for the third-party sign-in service. No platform app is installed here, so a profile
// request answers onError, unless a test's own call has given that platform a profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> profiles = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Only a test calls this: the profile that the platform's app would give, or null for none. */
    public static void setProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            profiles.remove(platform);
        } else {
            profiles.put(platform, profile);
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = profiles.get(platform);
        if (profile == null) {
            listener.onError(platform, 2, new IllegalStateException(platform + " is not installed"));
        } else {
            listener.onComplete(platform, 2, new HashMap<>(profile));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
