/*
 * Handles replies to MyFootMark_Activity's list requests, where activity.requestType tells which
 * kind of request the reply answers. Every outcome first closes the loading dialog and stops the
 * list's refresh and load-more indicators. Status "200" either swaps content for the empty view
 * (type 3) or parses the list. Status "1900" shows the server's msg and, for type 0, the empty
 * view.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class MyFootMarkCallback extends StringCallback {
    final MyFootMark_Activity activity;
    final Context context;


    MyFootMarkCallback(MyFootMark_Activity activity, Context context) {

        this.activity = activity;
        this.context = context;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(context, "服务器繁忙请稍后重试");
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }

    // response received
    @Override
    public void onResponse(String response, int id) {

        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();

        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        if (JsonUtil.getValue(response, "status").equals("200")) {
            // A successful type 3 request carries no list to parse: it shows the qingkongzuji
            // string and hides the content in favour of the empty view.
            if (activity.requestType == 3) {
                ToastUtil.show(context, activity.getResources().getString(R.string.qingkongzuji));
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);
            } else {

                // Content is made visible before parsing so parsed items appear, and the empty
                // view is hidden afterwards.
                activity.contentView.setVisibility(View.VISIBLE);
                activity.parseFootMarkList(response);
                activity.emptyView.setVisibility(View.GONE);
            }
        } else if (JsonUtil.getValue(response, "status").equals("1900")) {
            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));

            // Only requestType 0 switches to the empty view on "1900"; other types keep whatever
            // is already shown, such as items from earlier pages.
            if (activity.requestType == 0) {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);

            }
        } else {

            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
        }
    }
}
