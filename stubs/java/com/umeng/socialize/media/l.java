// Stand-in for the share service's image: a resource id or an address.
package com.umeng.socialize.media;

import android.content.Context;

public class l {
    public final int resId;
    public final String url;

    public l(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public l(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
