/*
 * Receives messages posted to MainActivity.handler on the main thread. It either forwards a text
 * message into the sift page or returns the pager to the first tab.
 */
package com.example.yimin.yiminlodge;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // msg.obj must be a String, or the cast throws. It goes into the extra "msg" and is
        // delivered to siftFragment with request and result codes both 22.
        case 1:
          Intent data = new Intent();
          String message = (String) msg.obj;
          data.putExtra("msg", message);
          Log.i("MyReceiver", "接收HH奥奥" + message);
          this.activity.siftFragment.onActivityResult(22, 22, data);
          return;
        case 2:
          // This case sets the icon without calling resetTabIcons. If the page changes,
          // MainPageChangeListener resets the other icons.
          this.activity.viewPager.setCurrentItem(0);
          this.activity.siftIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_sift_select));
          return;
        default:
          return;
      }
    }
  }
