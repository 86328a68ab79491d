/*
 * Reads the server's answer on whether the lodge in MinSuDetailAty is already collected, and shows
 * the collected icon if it is; request errors are ignored entirely.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import com.example.yimin.yiminlodge.R;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

class MinSuCollectCheckCallback extends StringCallback {
    final MinSuDetailAty activity;

    MinSuCollectCheckCallback(MinSuDetailAty aty) {
        activity = aty;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    // response received
    @Override
    public void onResponse(String response, int id) {

        try {
            JSONObject json = new JSONObject(response);
            // A missing or non-boolean "flag" throws JSONException, so isCollected keeps the value
            // it had before.
            activity.isCollected = json.getBoolean("flag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the collected icon is set here; when false the icon is left as it was.
        if (activity.isCollected)
            activity.collectImage.setImageResource(R.mipmap.minu_detail_alreadshou);
    }
}
