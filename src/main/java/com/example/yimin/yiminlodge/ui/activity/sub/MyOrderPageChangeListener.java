/*
 * Keeps MyOrder_Activity's two tabs in step with its ViewPager. When page 0 or 1 is selected, that
 * tab's indicator is shown and its text colored TitleBar_Bg. The other tab's indicator is hidden
 * and its text reset to fontColorPrimary. The scroll callbacks are left empty.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.yimin.yiminlodge.R;

class MyOrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrder_Activity activity;

    MyOrderPageChangeListener(MyOrder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // highlights the tab that belongs to the shown page
    @Override
    public void onPageSelected(int position) {

        // Only positions 0 and 1 are handled; any other position leaves both tabs as they were.
        switch (position) {
            case 0:
                activity.firstTabIndicator.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden indicator's space, so the tab row
                // does not shift when switching.
                activity.secondTabIndicator.setVisibility(View.INVISIBLE);
                activity.firstTabText.setTextColor(activity.getResources().getColor(R.color.TitleBar_Bg));
                activity.secondTabText.setTextColor(activity.getResources().getColor(R.color.fontColorPrimary));

                break;
            case 1:
                activity.firstTabIndicator.setVisibility(View.INVISIBLE);
                activity.secondTabIndicator.setVisibility(View.VISIBLE);
                activity.secondTabText.setTextColor(activity.getResources().getColor(R.color.TitleBar_Bg));
                activity.firstTabText.setTextColor(activity.getResources().getColor(R.color.fontColorPrimary));

                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
