// Stand-in for the HTTP helper library's string callback; both methods run on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    /** The request failed: no connection, or a reply other than 2xx. */
    public abstract void onError(Call call, Exception e, int id);

    /** The reply's body. */
    public abstract void onResponse(String response, int id);
}
