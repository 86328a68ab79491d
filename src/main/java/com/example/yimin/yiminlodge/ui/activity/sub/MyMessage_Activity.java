package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * The user's messages.
 */
public class MyMessage_Activity extends BaseActivity {

    Dialog loadingDialog;
    View emptyView;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void initPages() {
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }

    void parseMessageList(String response) {
    }
}
