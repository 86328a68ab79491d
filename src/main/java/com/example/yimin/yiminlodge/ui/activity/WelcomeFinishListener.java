/*
 * Handles a click on the last guide page. It records that the welcome guide was shown, so the
 * splash screen later skips it, then opens MainActivity and closes the guide.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.view.View;

import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.dialog.UserSession;

class WelcomeFinishListener implements View.OnClickListener {

    final Welcome_Activity activity;

    WelcomeFinishListener(Welcome_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserSession.setWelcomeShown(activity, true);
        activity.openActivity(MainActivity.class, null);
        activity.finish();
    }
}
