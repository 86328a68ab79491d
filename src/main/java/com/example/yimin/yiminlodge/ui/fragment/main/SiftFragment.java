package com.example.yimin.yiminlodge.ui.fragment.main;

import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;

/**
 * The home (sift) tab.
 */
public class SiftFragment extends BaseFragment {

    public SiftFragment(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView(View view) {
    }
}
