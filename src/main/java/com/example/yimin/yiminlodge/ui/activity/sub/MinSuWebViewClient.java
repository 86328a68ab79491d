/*
 * Intercepts link loads inside the lodge detail WebView and turns some of them into app actions.
 * URLs containing "minsu=" open another MinSuDetailAty for the lodge described by the JSON after
 * that marker. Other URLs are split on ":" and, when the second part is "zixun", open the order
 * dialog.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.yimin.yiminlodge.bean.HouseBean;
import com.example.yimin.yiminlodge.dialog.DialogFactory;

import org.json.JSONException;
import org.json.JSONObject;

class MinSuWebViewClient extends WebViewClient {
    final MinSuDetailAty activity;

    MinSuWebViewClient(MinSuDetailAty aty) {
        activity = aty;

    }

    /**
     * Returning true consumes the URL so the WebView does not load it; false lets the WebView load
     * it normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("Xu", "民宿url__" + url);

        // "furtherReading" links are swallowed: nothing opens and nothing loads.
        if (url.contains("furtherReading"))
            return true;

        if (url.contains("minsu=")) {
            //跳向详情页
            // the part after "minsu=" is a JSON object describing the lodge to open
            String lodgeJson = url.split("minsu=")[1];

            // Only hotelHtml and hotelId are copied; optString and optInt give an empty string and
            // 0 when a key is absent.
            HouseBean bean = new HouseBean();
            JSONObject json;
            try {
                json = new JSONObject(lodgeJson);
                bean.setHotelHtml(json.optString("hotelHtml"));
                bean.setHotelId(json.optInt("hotelId"));
                // The new detail screen receives the bean inside a Bundle stored under the extra
                // "bund".
                Intent it = new Intent(activity.currentActivity, MinSuDetailAty.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                it.putExtra("bund", bundle);
                activity.startActivity(it);
                return true;

            } catch (JSONException e) {
                // Malformed JSON falls through to return false, so the WebView loads the URL
                // itself.
                e.printStackTrace();
            }

        } else {
            try {
                // For "app:zixun:1" the action is "zixun"; any other well-formed action is still
                // consumed with true but triggers nothing.
                String action = url.split(":")[1];
                Log.i("Xu", "民宿url__" + url.split(":")[2]);


                if (action.equals("zixun")) {
                    DialogFactory.showOrderDialog(activity.currentActivity, 1);
                }
                return true;


            } catch (Exception e) {
                // urls without the expected "x:y:z" form are left to the WebView
            }

        }
        return false;
    }
}
