/*
 * Lists the system messages, using the same list layout and row adapter as MyMessage_Activity. The
 * post to the system message address carries only the user's id. An inline callback either appends
 * the parsed messages and redraws the list, or, on any status other than "200", shows the empty
 * view and the server's msg.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.XiTongMsgBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.adapter.MyRowAdapter;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import java.util.ArrayList;

/**
 * The system messages.
 */
public class XiTongMsg_Activity extends BaseActivity {

    ListView listView;
    final ArrayList<XiTongMsgBean.MsgList> messages = new ArrayList<>();
    MyRowAdapter<XiTongMsgBean.MsgList> adapter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_list);
    }

    @Override
    protected void bindViews() {
        MyScreens.title(this, R.string.xitongxiaoxi, 0, null);
        listView = (ListView) findViewById(R.id.my_list);
        // The adapter is attached here, before initPages posts, so the reply always has an adapter
        // to notify.
        listView.setAdapter(adapter = MyMessage_Activity.messageAdapter(this, messages));
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void initPages() {
        MyScreens.post(this, AppConfig.systemMessageUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure only shows a toast and leaves the list and empty view as
                // they are.
                ToastUtil.show(context, "错误");
            }

            @Override
            public void onResponse(String response, int id) {
                // status is compared as a string, so only the exact text "200" counts as success.
                if (JsonUtil.getValue(response, "status").equals("200")) {
                    // This uses MyMessage_Activity's parser, so the reply must have the same
                    // data.messageList shape.
                    messages.addAll(MyMessage_Activity.messageList(response));
                    adapter.notifyDataSetChanged();
                } else {
                    // The empty view is found by id at this point, since no field holds it.
                    findViewById(R.id.my_empty).setVisibility(View.VISIBLE);
                    ToastUtil.show(context, JsonUtil.getValue(response, "msg"));
                }
            }
        });
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }
}
