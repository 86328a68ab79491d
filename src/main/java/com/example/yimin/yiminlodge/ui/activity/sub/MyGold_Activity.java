package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * The user's gold and its rules.
 */
public class MyGold_Activity extends BaseActivity {

    TextView goldContentText;
    TextView goldCountText;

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
}
