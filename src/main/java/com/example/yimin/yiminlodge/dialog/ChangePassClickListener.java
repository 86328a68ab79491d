/*
 * Opens MyChangePass_Activity from the given context on each click; it closes no dialog, so a
 * dialog holding the button stays open.
 */
package com.example.yimin.yiminlodge.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.yimin.yiminlodge.ui.activity.sub.MyChangePass_Activity;

final class ChangePassClickListener implements View.OnClickListener {

    final Context context;

    ChangePassClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, MyChangePass_Activity.class);
        context.startActivity(intent);
    }
}
