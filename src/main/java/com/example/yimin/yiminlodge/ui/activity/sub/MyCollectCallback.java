/*
 * Handles the reply for one page of the collected-items list in MyCollect_Activity. Each outcome
 * ends the list's refresh and load-more indicators and closes the loading dialog. On status "200"
 * the body goes to parseCollectList, while on "1900" the empty view appears only for the first
 * page.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

class MyCollectCallback extends StringCallback {
    final MyCollect_Activity activity;
    final Context context;

    MyCollectCallback(MyCollect_Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    // request failed
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.show(context, "服务器繁忙请稍后重试");

        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // The isShowing check skips dismissing a dialog that is already closed.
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

            activity.parseCollectList(response);

        } else if (JsonUtil.getValue(response, "status").equals("1900")) {
            // Status "1900" on page 0 means the very first request found nothing, so the empty
            // view is shown; on later pages loaded items stay and only the message appears.
            if (activity.page == 0)
                activity.emptyView.setVisibility(View.VISIBLE);
            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
        } else {

            ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
        }
    }
}
