// Stand-in for the usage analytics service: b(context) on resume, a(context) on pause; records nothing.
package com.umeng.a;

import android.content.Context;

public class g {

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }
}
