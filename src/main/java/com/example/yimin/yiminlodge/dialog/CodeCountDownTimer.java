/*
 * Countdown that locks DialogFactory's shared code button while it runs: each tick makes the
 * button unclickable, sets the grey background and shows the resend label with the seconds left,
 * and onFinish gives it back. DialogFactory.createRegisterDialog builds it and
 * GetCodeClickListener starts it.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import com.example.yimin.yiminlodge.R;

final class CodeCountDownTimer extends CountDownTimer {
    final Context context;

    CodeCountDownTimer(long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        DialogFactory.codeButton.setClickable(false);
        DialogFactory.codeButton.setBackgroundResource(R.drawable.shape_coner_gry);
        // Seconds left come from integer division, so 42,700 ms remaining shows 42.
        DialogFactory.codeButton.setText(context.getResources().getString(R.string.app_user_resendantucode)+ millisUntilFinished / 1000L +
                context.getResources().getString(R.string.miao));
    }

    @Override
    public void onFinish() {
        // Restores clickability, the green background and the original label once the full 60 s has elapsed.
        DialogFactory.codeButton.setClickable(true);
        DialogFactory.codeButton.setBackgroundResource(R.drawable.shape_coner_green1);
        DialogFactory.codeButton.setText(context.getResources().getString(R.string.huoquyanzheng));
    }
}
