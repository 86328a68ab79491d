package com.example.yimin.yiminlodge.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.ao;
import android.support.v4.app.av;

import java.util.ArrayList;

/**
 * Pager adapter that serves fragments from a list in list order.
 */
public class TabPagerAdapter extends av {
    private ArrayList<Fragment> fragments;

    /**
     * This constructor leaves fragments null, so b() and a(int) only work with the two-argument
     * constructor.
     */
    public TabPagerAdapter(ao fm) {
        super(fm);
    }

    public TabPagerAdapter(ao fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    /**
     * Returns the size of the fragment list.
     */
    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int a(Object object) {
        return super.a(object);
    }
}
