/*
 * Pages through a fixed list of views that already exist. Each position's view is added to the
 * pager when needed and removed when the pager drops it. The view itself serves as the page's key.
 */
package com.example.yimin.yiminlodge.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages that are plain views: the guide's images, the order lists.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private List<? extends View> pages;

    public GuidePagerAdapter(List<? extends View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so matching by identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent. destroyItem must therefore remove it before the same
        // position is added again.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
