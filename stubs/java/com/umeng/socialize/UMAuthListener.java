// Stand-in for the sign-in service's listener.
package com.umeng.socialize;

import com.umeng.socialize.c.f;

import java.util.Map;

public interface UMAuthListener {
    void onStart(f platform);

    void onComplete(f platform, int action, Map<String, String> data);

    void onError(f platform, int action, Throwable throwable);

    void onCancel(f platform, int action);
}
