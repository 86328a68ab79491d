/*
 * The find tab. It only inflates the layout BaseFragment is given, since initView sets nothing up.
 */
package com.example.yimin.yiminlodge.ui.fragment.main;

import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;

/**
 * The find tab.
 */
public class FindFragment extends BaseFragment {

    public FindFragment(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView(View view) {
    }
}
