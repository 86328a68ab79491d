/*
 * Handles the order-list reply for MyOrder_Activity, which shows two lists, orderListView and
 * paidOrderListView. One reply serves both, so every outcome stops refresh and load-more on both
 * lists and closes the loading dialog. Status "200" hands the body to parseOrderList, and "1900"
 * shows the server's msg. Other statuses show no message.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.view.View;

import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class MyOrderCallback extends StringCallback {
    final MyOrder_Activity activity;

    MyOrderCallback(MyOrder_Activity activity) {
        this.activity = activity;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(activity.currentActivity, "服务器繁忙请稍后重试");

        activity.paidOrderListView.stopRefresh();
        activity.paidOrderListView.stopLoadMore();
        activity.orderListView.stopRefresh();
        activity.orderListView.stopLoadMore();
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }

    // response received
    @Override
    public void onResponse(String response, int id) {
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();

        activity.paidOrderListView.stopRefresh();
        activity.paidOrderListView.stopLoadMore();
        activity.orderListView.stopRefresh();
        activity.orderListView.stopLoadMore();
        if (JsonUtil.getValue(response, "status").equals("200")) {

            activity.parseOrderList(response);

        } else if (JsonUtil.getValue(response, "status").equals("1900")) {
            // Only the first page reveals both empty views; later pages keep the orders already
            // loaded.
            if (activity.page == 0) {
                activity.orderEmptyView.setVisibility(View.VISIBLE);
                activity.paidEmptyView.setVisibility(View.VISIBLE);
            }
            ToastUtil.show(activity.currentActivity, JsonUtil.getValue(response, "msg"));
        }
    }
}
