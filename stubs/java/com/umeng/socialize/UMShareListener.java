// Stand-in for the share service's listener.
package com.umeng.socialize;

import com.umeng.socialize.c.f;

public interface UMShareListener {
    void onStart(f platform);

    void onResult(f platform);

    void onError(f platform, Throwable throwable);

    void onCancel(f platform);
}
