/*
 * Handles two kinds of gold replies for MyGold_Activity, chosen by the type given at construction.
 * Type 1 reads data.goid_content into goldContentText. Type 2 parses the whole reply as a UserBean
 * and shows the user's goid count followed by "枚" in goldCountText. Any other type does nothing,
 * and a non-"200" status shows the server's msg.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Context;

import com.example.yimin.yiminlodge.bean.UserBean;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;
import org.json.JSONException;
import org.json.JSONObject;

class MyGoldCallback extends StringCallback {
    final MyGold_Activity activity;
    final Context context;
    /**
     * The type is fixed per instance, so each request kind needs its own callback.
     */
    final int type;

    MyGoldCallback(MyGold_Activity activity, Context context, int type) {
        this.activity = activity;
        this.context = context;
        this.type = type;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(context, "错误");
    }

    // response received
    @Override
    public void onResponse(String response, int id) {

        if (JsonUtil.getValue(response, "status").equals("200")) {
            switch (type) {
                case 1:
                    String goid_content;
                    // A missing "data" object or "goid_content" key throws JSONException, which is
                    // printed and leaves the text unchanged.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        goid_content = data.getString("goid_content");

                        activity.goldContentText.setText(goid_content);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:

                    UserBean userBean = (UserBean) JsonUtil.parseBean(response, UserBean.class);
                    // For a goid of 15 the label reads "15枚".
                    activity.goldCountText.setText(userBean.getData().getUser().getGoid() + "枚");
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
        }
    }
}
