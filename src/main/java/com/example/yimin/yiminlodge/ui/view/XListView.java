package com.example.yimin.yiminlodge.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list with a pull-to-refresh and a load-more request.
 */
public class XListView extends ListView {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopRefresh() {
    }

    public void stopLoadMore() {
    }
}
