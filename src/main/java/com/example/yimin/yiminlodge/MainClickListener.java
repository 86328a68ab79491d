/*
 * Click handler shared by the four bottom tab layouts of MainActivity. It closes StoryFragment's
 * popup if one is open, moves the ViewPager to the tapped tab's page and highlights that tab's
 * icon.
 */
package com.example.yimin.yiminlodge;

import android.view.View;

import com.example.yimin.yiminlodge.ui.fragment.main.StoryFragment;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
      // Clears all icons first so that only the tapped tab ends up highlighted. Unknown ids hit
      // the default case after this reset and return with no icon selected.
      this.activity.resetTabIcons();
      // The layout ids map to pages 0 to 3 in the order used by MainActivity.initPages.
      switch (v.getId()) {
        case R.id.rl_chat:
          // Any exception here, such as StoryFragment.popup being null, is swallowed so the tab
          // switch still happens.
          try {
            if (StoryFragment.popup.isShowing()) {
              StoryFragment.popup.dismiss();
            }
          } catch (Exception e) {
          }
          // If the page actually changes, ViewPager also calls
          // MainPageChangeListener.onPageSelected, which sets the same icon again.
          this.activity.viewPager.setCurrentItem(0);
          this.activity.siftIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_sift_select));
          return;
        case R.id.rl_contacts:
          try {
            if (StoryFragment.popup.isShowing()) {
              StoryFragment.popup.dismiss();
            }
          } catch (Exception e) {
          }
          this.activity.viewPager.setCurrentItem(1);
          this.activity.findIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_find_select));
          return;
        case R.id.rl_friend:
          try {
            if (StoryFragment.popup.isShowing()) {
              StoryFragment.popup.dismiss();
            }
          } catch (Exception e) {
          }
          this.activity.viewPager.setCurrentItem(2);
          this.activity.storyIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_story_select));
          return;
        case R.id.rl_user:
          try {
            if (StoryFragment.popup.isShowing()) {
              StoryFragment.popup.dismiss();
            }
          } catch (Exception e) {
          }
          this.activity.viewPager.setCurrentItem(3);
          this.activity.myIcon.setImageDrawable(this.activity.context.getResources().getDrawable(R.mipmap.main_my_select));
          return;
        default:
          return;
      }
    }
  }
