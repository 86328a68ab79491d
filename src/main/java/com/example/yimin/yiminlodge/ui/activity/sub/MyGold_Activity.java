/*
 * Shows the logged-in user's gold rules and gold count. bindViews sets the title and finds the
 * rule text and count views. initPages then sends two posts through MyScreens, one to the gold
 * rule address and one to the user info address. Each post gets its own MyGoldCallback, built with
 * 1 or 2 as its last argument.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * The user's gold and its rules.
 */
public class MyGold_Activity extends BaseActivity {

    TextView goldContentText;
    TextView goldCountText;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_gold);
    }

    @Override
    protected void bindViews() {
        MyScreens.title(this, R.string.wodejinbi, 0, null);
        goldContentText = (TextView) findViewById(R.id.my_gold_content);
        goldCountText = (TextView) findViewById(R.id.my_gold_count);
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void initPages() {
        // Both posts run asynchronously and are sent back to back, so either reply may arrive
        // first.
        MyScreens.post(this, AppConfig.goldRuleUrl, new MyGoldCallback(this, this, 1));
        MyScreens.post(this, AppConfig.userInfoUrl, new MyGoldCallback(this, this, 2));
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }
}
