package com.example.yimin.yiminlodge.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tab page: inflates its layout, then initView finds and fills its views.
 */
public abstract class BaseFragment extends Fragment {

    /** What a page hands back to the screen that holds it. */
    public interface Callback {
        void onCallback(Object... objs);
    }

    protected Context context;
    private final int layoutId;

    public BaseFragment(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        initView(view);
        return view;
    }

    protected abstract void initView(View view);
}
