package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;

import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.view.XListView;

/**
 * The user's orders: unpaid and paid.
 */
public class MyOrder_Activity extends BaseActivity {

    XListView orderListView;
    XListView paidOrderListView;
    Dialog loadingDialog;
    View orderEmptyView;
    View paidEmptyView;
    int page;
    ArrayList<Object> orderList = new ArrayList<>();
    ArrayList<Object> paidOrderList = new ArrayList<>();
    View firstTabIndicator;
    View secondTabIndicator;
    TextView firstTabText;
    TextView secondTabText;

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

    void parseOrderList(String response) {
    }
}
