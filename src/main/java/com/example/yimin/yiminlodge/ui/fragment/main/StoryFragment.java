package com.example.yimin.yiminlodge.ui.fragment.main;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;

/**
 * The story tab. popup is its open popup, if any; the main tabs close it.
 */
public class StoryFragment extends BaseFragment {

    public static PopupWindow popup;

    public StoryFragment(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView(View view) {
    }
}
