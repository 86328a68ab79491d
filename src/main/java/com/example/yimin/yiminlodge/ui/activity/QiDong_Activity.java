/*
 * Splash screen that plays a fade-in on the logo and then hands control to listener classes that
 * choose the next screen. If loading or starting the animations throws, it opens MainActivity
 * straight away.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;

public class QiDong_Activity extends AppCompatActivity {

    ImageView logoImage;
    Animation scaleAnimation;
    private Animation fadeAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qidong);
        logoImage = (ImageView) findViewById(R.id.qidong_img);
        try {
            startAnimations();
            // The listeners need both animations loaded first. In the other order this would hit
            // null fields and drop into the catch below.
            setAnimationListeners();
        } catch (Exception e) {
            startActivity(new Intent(QiDong_Activity.this, MainActivity.class));
        }


    }

    private void startAnimations() {
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_in);//透明动画
        fadeAnimation.setDuration(500);//设置动画效果展示总时间
        fadeAnimation.setFillAfter(true);

        // Loaded and given its listener, but not started in this class; SplashAnimationListener
        // moves on when it ends.
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_fade_in_scale);//放大动画
        scaleAnimation.setDuration(2000);
        scaleAnimation.setFillAfter(true);

        logoImage.startAnimation(fadeAnimation);
    }

    private void setAnimationListeners() {
        fadeAnimation.setAnimationListener(new FadeAnimationListener(this));
        scaleAnimation.setAnimationListener(new SplashAnimationListener(this));
    }

}
