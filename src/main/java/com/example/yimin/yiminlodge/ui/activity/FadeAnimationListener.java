/*
 * Chains the splash animations: when the fade it listens to ends, it starts the activity's scale
 * animation on the logo image. Start and repeat events are ignored. logoImage and scaleAnimation
 * must be set before the fade ends.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.view.animation.Animation;

/**
 * When the splash fade ends, the logo's scale animation starts.
 */
class FadeAnimationListener implements Animation.AnimationListener {

    final QiDong_Activity activity;

    FadeAnimationListener(QiDong_Activity activity) {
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
        activity.logoImage.startAnimation(activity.scaleAnimation);
    }
}
