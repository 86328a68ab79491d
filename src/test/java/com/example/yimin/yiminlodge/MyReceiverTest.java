/*
 * Sends a broadcast with the JPush message action and text extra, and checks that the text reaches
 * the user as the message of an AlertDialog. The dialog appears only after the main looper has
 * delivered the broadcast, hence the await.
 */
package com.example.yimin.yiminlodge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MyReceiverTest extends AppTest {

    @Test
    public void pushedMessageIsShownOnTheSiftTab() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "今晚八点特价");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("今晚八点特价", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
