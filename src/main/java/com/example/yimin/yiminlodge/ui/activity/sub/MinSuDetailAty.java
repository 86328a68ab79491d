package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * The detail page of one lodge.
 */
public class MinSuDetailAty extends BaseActivity {

    ImageView collectImage;
    boolean isCollected;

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
