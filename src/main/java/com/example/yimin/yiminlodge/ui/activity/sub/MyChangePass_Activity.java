/*
 * Lets a user reset the password. One tap sends a code to the phone; another posts the phone, the
 * code and the new password. Both buttons share onClick, which checks the phone first, so a bad
 * number blocks both actions. The send reply goes to SendCodeCallback and the reset reply to
 * ResetPasswordCallback, each given this activity. The timer and loading dialog are package
 * fields, so those callbacks can reach them.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.ToastUtil;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets the password with a code sent to the phone.
 */
public class MyChangePass_Activity extends BaseActivity implements View.OnClickListener {

    TextView sendCodeButton;
    CountDownTimer countDownTimer;
    Dialog loadingDialog;
    private EditText phoneEdit, codeEdit, passEdit;
    private TextView resetButton;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_changepass);
    }

    @Override
    protected void bindViews() {
        phoneEdit = (EditText) findViewById(R.id.ed_phone);
        codeEdit = (EditText) findViewById(R.id.ed_code);
        passEdit = (EditText) findViewById(R.id.ed_passWord);
        sendCodeButton = (TextView) findViewById(R.id.txt_getCode);
        resetButton = (TextView) findViewById(R.id.txt_chongzhi);
        // Created here but not started here. 60000 ms at 1000 ms ticks gives 60 ticks.
        countDownTimer = new ResendCodeTimer(this, 60000, 1000);
    }

    @Override
    protected void bindListeners() {
        sendCodeButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @Override
    protected void initPages() {
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }

    /** The same checks as the register dialog: 11-digit phone, then code, then password of 6 or more. */
    @Override
    public void onClick(View v) {
        // Concatenating with "" turns the Editable into a String. An empty field gives length 0
        // and fails the phone check.
        String phone = "" + phoneEdit.getText();
        Map<String, String> params = new HashMap<>();
        // The number gets a country-code prefix, so an 11-digit number N is sent as 86-N.
        params.put("phoneNumber", "86-" + phone);
        params.put("accessToken", "YOUR_ACCESS_TOKEN");
        // Exactly 11 characters are required; a length of 10 or 12 stops both buttons here.
        if (phone.length() != 11) {
            ToastUtil.show(this, getString(R.string.qingshueuyouxiao));
        } else if (v == sendCodeButton) {
            // SendCodeCallback makes it clickable again unless the countdown starts.
            sendCodeButton.setClickable(false);
            OkHttpUtils.post().url(AppConfig.sendCodeUrl).params(params).tag(this).build().execute(new SendCodeCallback(this));
        } else if (codeEdit.getText().length() == 0) {
            ToastUtil.show(this, getString(R.string.yanzhengmabuneng));
        } else if (passEdit.getText().length() < 6) {
            ToastUtil.show(this, getString(R.string.qingshueuyouxiaomima));
        } else {
            // The code and password are added only for the reset request. The send-code request
            // carries just the phone and token.
            params.put("code", "" + codeEdit.getText());
            params.put("password", "" + passEdit.getText());
            // A new dialog is created on each reset tap and kept in the field, where the reset
            // callback can reach it.
            loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.sending_request));
            loadingDialog.show();
            OkHttpUtils.post().url(AppConfig.resetPasswordUrl).params(params).tag(this).build().execute(new ResetPasswordCallback(this));
        }
    }
}
