package com.example.yimin.yiminlodge.ui.activity.base;

/**
 * A screen whose pages stand in a ViewPager.
 */
public abstract class BaseViewPagerActivity extends BaseActivity {
}
