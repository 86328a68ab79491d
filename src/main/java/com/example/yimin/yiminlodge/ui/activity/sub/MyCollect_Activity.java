package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.view.XListView;

/**
 * The lodges the user collected.
 */
public class MyCollect_Activity extends BaseActivity {

    XListView listView;
    Dialog loadingDialog;
    View emptyView;
    int page;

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

    void parseCollectList(String response) {
    }
}
