/*
 * Shows the user's footprints grouped by day. initPages asks for the list with requestType 0, and
 * the clear control asks the server to clear the footprints with requestType 3. Both requests go
 * through MyFootMarkCallback with this activity. parseFootMarkList gives the adapter the parsed
 * days.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.MyFootBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.adapter.FootprintDayAdapter;
import com.example.yimin.yiminlodge.ui.view.XListView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The lodges the user opened, by day.
 */
public class MyFootMark_Activity extends BaseActivity {

    XListView listView;
    Dialog loadingDialog;
    View emptyView;
    View contentView;
    /**
     * The request in flight: 0 for loading the list, 3 for clearing. It is set before each post,
     * because both requests share one callback class.
     */
    int requestType;
    FootprintDayAdapter adapter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_list);
    }

    @Override
    protected void bindViews() {
        listView = (XListView) findViewById(R.id.my_list);
        contentView = listView;
        emptyView = findViewById(R.id.my_empty);
        loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.jiazaizhong));
        // The clear control asks the server to clear every footprint (requestType 3).
        MyScreens.title(this, R.string.wodezuji, R.string.qingkong, v -> {
            requestType = 3;
            loadingDialog.show();
            MyScreens.post(this, AppConfig.clearFootprintUrl, new MyFootMarkCallback(this, this));
        });
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void initPages() {
        // Created without data; rows come later, through setBeans.
        adapter = new FootprintDayAdapter(this, null);
        listView.setAdapter(adapter);
        requestType = 0;
        loadingDialog.show();
        MyScreens.post(this, AppConfig.myFootprintUrl, new MyFootMarkCallback(this, this));
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }

    void parseFootMarkList(String response) {
        // A new ArrayList wraps the parsed array, so the adapter gets a list that can grow, not
        // the fixed-size view from Arrays.asList.
        adapter.setBeans(new ArrayList<>(Arrays.asList(
                (MyFootBean[]) JsonUtil.fromJson(JsonUtil.getValue(response, "data"), MyFootBean[].class))));
    }
}
