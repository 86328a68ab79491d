/*
 * Keeps the four indicator dots of Welcome_Activity in step with the guide pager by marking the
 * dot of the selected page.
 */
package com.example.yimin.yiminlodge.ui.activity;

import android.support.v4.view.ViewPager;

import com.example.yimin.yiminlodge.R;

class WelcomePageListener implements ViewPager.OnPageChangeListener  {

    final Welcome_Activity activity;
    WelcomePageListener(Welcome_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // All dots are reset first, so only one stays marked after the switch below.
        activity.dotOne.setBackgroundResource(R.mipmap.yuan_write);
        activity.dotTwo.setBackgroundResource(R.mipmap.yuan_write);
        activity.dotThree.setBackgroundResource(R.mipmap.yuan_write);
        activity.dotFour.setBackgroundResource(R.mipmap.yuan_write);
        // Positions 0 to 3 match the four guide images; any other position leaves every dot
        // unmarked.
        switch (position) {
            case 0:
                activity.dotOne.setBackgroundResource(R.mipmap.yuan_black);
                break;
            case 1:
                activity.dotTwo.setBackgroundResource(R.mipmap.yuan_black);
                break;
            case 2:
                activity.dotThree.setBackgroundResource(R.mipmap.yuan_black);
                break;
            case 3:
                activity.dotFour.setBackgroundResource(R.mipmap.yuan_black);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
