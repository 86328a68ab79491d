/*
 * Opens XiTongMsg_Activity from MyMessage_Activity's currentActivity whenever the view this
 * listener is attached to is clicked.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.content.Intent;
import android.view.View;

class MyMessageClickListener implements View.OnClickListener {
    final MyMessage_Activity activity;

    MyMessageClickListener(MyMessage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.currentActivity, XiTongMsg_Activity.class));

    }
}
