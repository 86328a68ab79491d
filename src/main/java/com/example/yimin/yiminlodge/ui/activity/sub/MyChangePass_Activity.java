package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;

/**
 * Resets the password with a code sent to the phone.
 */
public class MyChangePass_Activity extends BaseActivity {

    TextView sendCodeButton;
    CountDownTimer countDownTimer;
    Dialog loadingDialog;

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
