package com.example.yimin.yiminlodge.ui.fragment.main;

import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;

/**
 * The my tab.
 */
public class MyFragment extends BaseFragment {

    public MyFragment(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView(View view) {
    }

    /** Redraws the my tab for the user now logged in. */
    public static void refreshLoginState() {
    }
}
