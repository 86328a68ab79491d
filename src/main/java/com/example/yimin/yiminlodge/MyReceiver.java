package com.example.yimin.yiminlodge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands the text of a custom push message to the main screen, which shows it on the sift tab.
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) && MainActivity.instance != null) {
            Message msg = Message.obtain(MainActivity.instance.handler, 1, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            msg.sendToTarget();
        }
    }
}
