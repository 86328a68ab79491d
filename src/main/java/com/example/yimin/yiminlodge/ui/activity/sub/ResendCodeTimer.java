/*
 * Counts down the wait before MyChangePass_Activity's sendCodeButton can request another
 * verification code. Each tick locks the button and shows the remaining whole seconds, and
 * finishing unlocks it and restores its original label.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.os.CountDownTimer;

import com.example.yimin.yiminlodge.R;

class ResendCodeTimer extends CountDownTimer {
    final MyChangePass_Activity activity;

    ResendCodeTimer(MyChangePass_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setClickable(false);
        // Integer division floors the time, so 59,500 ms left shows 59.
        activity.sendCodeButton.setText(activity.getResources().getString(R.string.app_user_resendantucode) +
                millisUntilFinished / 1000 + activity.getResources().getString(R.string.miao));
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setClickable(true);
        activity.sendCodeButton.setText(activity.getResources().getString(R.string.fasongyanzheng));
    }
}
