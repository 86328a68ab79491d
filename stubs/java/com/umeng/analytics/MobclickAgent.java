// Stand-in for the usage analytics service: onResume and onPause of a screen; records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
