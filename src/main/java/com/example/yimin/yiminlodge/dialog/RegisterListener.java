/*
 * Validates the registration form and, if all checks pass, shows a loading dialog and posts the
 * registration request. The reply is handled by RegisterCallback through
 * DialogFactory.postVerificationRequest.
 */
package com.example.yimin.yiminlodge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.common.AppConfig;

import java.util.HashMap;
import java.util.Map;

final class RegisterListener implements View.OnClickListener {
    final Dialog registerDialog;
    final EditText codeEditText;
    final Context context;
    final EditText passwordEditText;
    final EditText phoneEditText;

    RegisterListener(EditText phoneEditText, Context context, EditText codeEditText, EditText passwordEditText, Dialog registerDialog) {
      this.phoneEditText = phoneEditText;
      this.context = context;
      this.codeEditText = codeEditText;
      this.passwordEditText = passwordEditText;
      this.registerDialog = registerDialog;
    }

    @Override
    public void onClick(View v) {
      // Checks run in order, and only the first failure shows its message, with no request sent.
      // The phone text must be exactly 11 characters, so 10 or 12 fail just like empty text. The
      // code must be non-empty, and the password must be at least 6 characters.
      if (TextUtils.isEmpty(this.phoneEditText.getText().toString())
              || this.phoneEditText.getText().toString().length() != 11) {
        ToastUtil.show(this.context, this.context.getResources().getString(R.string.qingshueuyouxiao));
      } else if (TextUtils.isEmpty(this.codeEditText.getText().toString())) {
        ToastUtil.show(this.context, this.context.getResources().getString(R.string.yanzhengmabuneng));
      } else if (TextUtils.isEmpty(this.passwordEditText.getText().toString())
              || this.passwordEditText.getText().toString().length() < 6) {
        ToastUtil.show(this.context, this.context.getResources().getString(R.string.qingshueuyouxiaomima));
      } else {
        // Stored in the static DialogFactory.progressDialog because RegisterCallback closes it
        // from there when the reply arrives.
        DialogFactory.progressDialog = DialogFactory.createLoadingDialog(this.context, "正在注册请稍后");
        DialogFactory.progressDialog.show();
        Map<String, String> registerMap = new HashMap<>();
        // The phone number is sent with the prefix "86-" in front of the entered digits.
        registerMap.put("phoneNumber", "86-" + this.phoneEditText.getText());
        registerMap.put("password", this.passwordEditText.getText().toString());
        // Build.MODEL supplies the device model name sent as phoneName.
        registerMap.put("phoneName", Build.MODEL);
        registerMap.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
        // phoneUserid comes from what UserSession has stored for this context.
        registerMap.put("phoneUserid", UserSession.getPhoneUserId(this.context));
        registerMap.put("registerCode", this.codeEditText.getText().toString());
        // RegisterCallback treats type "two" as registration. On status 200 it saves the login and
        // closes registerDialog.
        DialogFactory.postVerificationRequest(this.context, registerMap, AppConfig.REGISTER_URL, "two", this.registerDialog);
      }
    }
  }
