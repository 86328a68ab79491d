/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry in list order.
 */
package com.example.yimin.yiminlodge.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page positions are list indices, so the caller's order decides which fragment sits at each
     * position.
     */
    private ArrayList<Fragment> fragments;

    /**
     * This constructor leaves fragments null, so getCount() and getItem(int) only work with the
     * two-argument constructor.
     */
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // The default reports every page as unchanged, so notifyDataSetChanged does not replace
        // fragments already created.
        return super.getItemPosition(object);
    }
}
