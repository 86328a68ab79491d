package com.example.yimin.yiminlodge.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The guide's image pages.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private ArrayList<ImageView> pages;

    public GuidePagerAdapter(ArrayList<ImageView> pages) {
        this.pages = pages;
    }

    @Override
    public int b() {
        return pages.size();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }
}
