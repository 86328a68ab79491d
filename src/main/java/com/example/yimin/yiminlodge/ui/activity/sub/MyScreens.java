package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.OrderBean;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * What the my tab's screens share: the title bar and the request for the logged-in user.
 */
final class MyScreens {

    /** Shows the title; back closes the screen; a listener adds the action on the right. */
    static void title(Activity activity, int title, int action, View.OnClickListener listener) {
        ((TextView) activity.findViewById(R.id.alltitle_center_tv)).setText(title);
        activity.findViewById(R.id.alltitle_left_img).setOnClickListener(v -> activity.finish());
        if (listener != null) {
            TextView right = (TextView) activity.findViewById(R.id.alltitle_right_tv);
            right.setText(action);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(listener);
        }
    }

    /** Posts the logged-in user's id and these name, value pairs to url. */
    static void post(Activity activity, String url, StringCallback callback, String... params) {
        Map<String, String> form = new HashMap<>();
        form.put("userId", UserSession.getUser(activity).getUserId());
        for (int i = 0; i < params.length; i += 2) {
            form.put(params[i], params[i + 1]);
        }
        OkHttpUtils.post().url(url).params(form).tag(activity).build().execute(callback);
    }

    /** The order screens: the order under "data", with this title. */
    static void showOrder(Activity activity, int title) {
        activity.setContentView(R.layout.activity_order);
        title(activity, title, 0, null);
        OrderBean order = (OrderBean) activity.getIntent().getSerializableExtra("data");
        ((TextView) activity.findViewById(R.id.order_info)).setText(activity.getString(R.string.dingdanhao,
                order.getOrderId(), order.getHotelTitle(), order.getLiveTime(), order.getLeaveTime(), order.getOrderPrice()));
    }
}
