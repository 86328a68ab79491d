package com.example.yimin.yiminlodge.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ao;
import android.support.v4.app.av;

import java.util.List;

/**
 * The main screen's four tab fragments, in list order.
 */
public class MainPagerAdapter extends av {
    private List<Fragment> fragments;

    public MainPagerAdapter(ao fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }
}
