package com.example.yimin.yiminlodge.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's four tab fragments, in list order.
 */
public class MainPagerAdapter extends TabPagerAdapter {

    public MainPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm, new ArrayList<>(fragments));
    }
}
