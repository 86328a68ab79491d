/*
 * Checks the phone and password typed into a login dialog and, when both pass, posts them with
 * device details to AppConfig.LOGIN_URL while a loading dialog is shown. LoginResponseCallback
 * then handles the reply and closes the dialogs. The listener keeps both input fields and
 * loginDialog so the callback can reach them through its host reference.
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
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

final class LoginClickListener implements View.OnClickListener {

    final EditText phoneInput;
    final Context context;
    final EditText passwordInput;
    final Dialog loginDialog;

    LoginClickListener(final EditText phone, final Context context, final EditText password, final Dialog loginDialog) {
        this.phoneInput = phone;
        this.context = context;
        this.passwordInput = password;
        this.loginDialog = loginDialog;
    }

    @Override
    public void onClick(View v) {
        // The phone must be exactly 11 characters, so a 10 or 12 digit entry fails and shows the
        // qingshueuyouxiao message without any request; the nested check then needs a password of
        // 6 or more characters.
        if (!TextUtils.isEmpty("" + phoneInput.getText()) && ("" + phoneInput.getText()).length() == 11) {
            //通过判断
            if (!TextUtils.isEmpty("" + passwordInput.getText()) && ("" + passwordInput.getText()).length() >= 6) {
                //通过判断
                final Dialog dialog = DialogFactory.createLoadingDialog(context, "正在登录...");
                // Shown before the request so it stays visible while the post runs;
                // LoginResponseCallback dismisses it on both success and error.
                dialog.show();

                HashMap<String, String> params = new HashMap<>();
                // The server receives the number with a "86-" prefix, so 13800000000 is sent as
                // 86-13800000000.
                params.put("phoneNumber", "86-" + phoneInput.getText());
                params.put("password", "" + passwordInput.getText());
                // Build.MODEL supplies the device model name.
                params.put("phoneName", Build.MODEL);
                params.put("accessToken", "101010101010");
                // phoneUserid and version come from UserSession for this context, and version
                // becomes a string through concatenation.
                params.put("phoneUserid", UserSession.getPhoneUserId(context));
                params.put("version", "" + UserSession.getVersion(context));
                // The callback gets this listener and the progress dialog. It can then close both
                // the progress dialog and loginDialog.
                OkHttpUtils.post()
                 .url(AppConfig.LOGIN_URL)
                 .params(params)
                 .tag(this)
                 .build()
                 .execute(new LoginResponseCallback(this, dialog));

            } else {
                // Reached when the phone passes but the password is empty or shorter than 6
                // characters.
                ToastUtil.show(context, context.getResources().getString(R.string.qingshueuyouxiaomima));
            }
        } else {
            //不通过判断提示信息
            ToastUtil.show(context, context.getResources().getString(R.string.qingshueuyouxiao));
        }
    }
}
