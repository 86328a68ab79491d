/*
 * Lists the logged-in user's messages. bindViews finds the list and the empty view, builds a
 * loading dialog, and sets a title bar whose right-hand action goes to MyMessageClickListener.
 * initPages attaches an adapter over the shared messages list, shows the dialog and posts to the
 * message address with MyMessageCallback. parseMessageList appends the messages parsed from a
 * reply and redraws the list. XiTongMsg_Activity reuses the static messageAdapter and messageList.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.XiTongMsgBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.adapter.MyRowAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages.
 */
public class MyMessage_Activity extends BaseActivity {

    Dialog loadingDialog;
    View emptyView;
    ListView listView;
    /**
     * The adapter reads this list itself, so rows change only when the list is edited and
     * notifyDataSetChanged is called afterwards. The field is final so that reference never goes
     * stale.
     */
    final ArrayList<XiTongMsgBean.MsgList> messages = new ArrayList<>();
    MyRowAdapter<XiTongMsgBean.MsgList> adapter;

    /** A list of messages: title, then the text. */
    static MyRowAdapter<XiTongMsgBean.MsgList> messageAdapter(Context context, List<XiTongMsgBean.MsgList> messages) {
        return new MyRowAdapter<XiTongMsgBean.MsgList>(context, messages) {
            @Override
            protected void bind(XiTongMsgBean.MsgList message, SimpleDraweeView image, TextView title, TextView text) {
                image.setVisibility(View.GONE);
                title.setText(message.getMessageTitle() + "　" + message.getCreatTime());
                text.setText(message.getMessageContent());
            }
        };
    }

    /** The messageList of a message reply. */
    static List<XiTongMsgBean.MsgList> messageList(String response) {
        // getData() is called on the parse result with no check, so the reply must carry a data
        // object holding messageList.
        return ((XiTongMsgBean) JsonUtil.fromJson(response, XiTongMsgBean.class)).getData().getMessageList();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_list);
    }

    @Override
    protected void bindViews() {
        listView = (ListView) findViewById(R.id.my_list);
        emptyView = findViewById(R.id.my_empty);
        loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.jiazaizhong));
        MyScreens.title(this, R.string.wodexiaoxi, R.string.xitongxiaoxi, new MyMessageClickListener(this));
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void initPages() {
        // The adapter has to be in place before the post goes out, because parseMessageList
        // notifies it.
        listView.setAdapter(adapter = messageAdapter(this, messages));
        loadingDialog.show();
        MyScreens.post(this, AppConfig.myMessageUrl, new MyMessageCallback(this, this));
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }

    void parseMessageList(String response) {
        // This appends rather than replaces, so a second reply would list its messages after those
        // already shown.
        messages.addAll(messageList(response));
        adapter.notifyDataSetChanged();
    }
}
