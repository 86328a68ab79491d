/*
 * Keeps the bottom tab icons in step with ViewPager swipes: on each page selection it resets all
 * icons and highlights the one for the new position.
 */
package com.example.yimin.yiminlodge;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
      // Reset comes first so that only one icon stays highlighted. Positions outside 0 to 3 leave
      // every icon unselected.
      this.activity.resetTabIcons();
      switch (position) {
        // Positions follow the fragment order built in MainActivity.initPages.
        case 0:
          this.activity.siftIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_sift_select));
          return;
        case 1:
          this.activity.findIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_find_select));
          return;
        case 2:
          this.activity.storyIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_story_select));
          return;
        case 3:
          this.activity.myIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_my_select));
          return;
        default:
          return;
      }
    }

    /**
     * Scroll progress and scroll state are not used; only the final page selection updates the
     * icons.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
  }
