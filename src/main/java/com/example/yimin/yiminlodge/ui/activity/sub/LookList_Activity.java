/*
 * Shows one unpaid order by calling MyScreens.showOrder with the unpaid-order title string. All of
 * the screen's set-up happens in that one call; the other hooks do nothing.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * One unpaid order.
 */
public class LookList_Activity extends BaseActivity {

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        MyScreens.showOrder(this, R.string.daizhifudingdan);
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
}
