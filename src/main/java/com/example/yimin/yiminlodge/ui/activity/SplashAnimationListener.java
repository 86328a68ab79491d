/*
 * Ends the splash screen when the scale animation finishes. It sends the user to MainActivity if
 * the welcome guide was shown before, or to Welcome_Activity otherwise.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.content.Intent;
import android.view.animation.Animation;

import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.dialog.UserSession;

class SplashAnimationListener implements Animation.AnimationListener {

    final QiDong_Activity activity;

    SplashAnimationListener(QiDong_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // finish() only marks the activity to close, so it can still serve as the Context for
        // startActivity below.
        activity.finish();
        if (UserSession.isWelcomeShown(activity))
            activity.startActivity(new Intent(activity, MainActivity.class));
        else
            activity.startActivity(new Intent(activity, Welcome_Activity.class));
    }
}
