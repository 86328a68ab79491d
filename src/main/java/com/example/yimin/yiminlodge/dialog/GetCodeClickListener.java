/*
 * Click handler for the register dialog's code button. Input that is empty or not exactly 11
 * characters gets a toast. Otherwise it creates a loading dialog, requests a code for the number
 * and starts the shared countdown.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.yimin.yiminlodge.R;

final class GetCodeClickListener implements View.OnClickListener {
    final EditText phoneInput;
    final Context context;

    GetCodeClickListener(EditText phoneInput, Context context) {
        this.phoneInput = phoneInput;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if(TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtil.showToast(context,context.getResources().getString(R.string.qingshueuyouxiao));
        } else if(phoneInput.getText().toString().length() != 11) {
            ToastUtil.showToast(context,context.getResources().getString(R.string.qingshueuyouxiao));
        } else {
            DialogFactory.progressDialog = DialogFactory.createLoadingDialog(context, "正在发送验证码");
            if(!TextUtils.isEmpty(phoneInput.getText().toString()) || (phoneInput.getText().toString().length() == 11)) {
                DialogFactory.requestVerificationCode(context,phoneInput.getText().toString());
                // Relies on createRegisterDialog having set codeTimer; the countdown starts as
                // soon as the call returns, without waiting for a response.
                DialogFactory.codeTimer.start();
            } else {
                ToastUtil.showToast(context, "请输入正确的手机号");
            }
        }
    }
}
