/*
 * Lists the user's collected lodges page by page in a pull-to-refresh XListView. Refresh resets
 * page to 0, and load-more increments it. Each request posts the page to the collections address
 * through MyScreens.post, with a MyCollectCallback given this activity. parseCollectList reads a
 * reply's data array. The adapter shares the lodges list, so changing the list and notifying the
 * adapter is all the display needs.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.MyBeanBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.common.Constants;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.adapter.MyRowAdapter;
import com.example.yimin.yiminlodge.ui.view.XListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The lodges the user collected.
 */
public class MyCollect_Activity extends BaseActivity {

    XListView listView;
    Dialog loadingDialog;
    View emptyView;
    /**
     * The zero-based page of the latest request. Page 0 replaces the rows, and later pages append
     * to them.
     */
    int page;
    /**
     * Shared with the adapter, so it must always be changed in place, never reassigned.
     */
    final ArrayList<MyBeanBean> lodges = new ArrayList<>();
    MyRowAdapter<MyBeanBean> adapter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_list);
    }

    @Override
    protected void bindViews() {
        MyScreens.title(this, R.string.wodeshoucang, 0, null);
        listView = (XListView) findViewById(R.id.my_list);
        emptyView = findViewById(R.id.my_empty);
        loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.jiazaizhong));
    }

    @Override
    protected void bindListeners() {
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 0;
                // The old rows go, so a refresh that finds nothing shows the empty view alone.
                lodges.clear();
                adapter.notifyDataSetChanged();
                request();
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting, so the first load-more asks for page 1.
                page++;
                request();
            }
        });
    }

    @Override
    protected void initPages() {
        // The adapter must exist before the first request, since parseCollectList notifies it.
        adapter = new MyRowAdapter<MyBeanBean>(this, lodges) {
            @Override
            protected void bind(MyBeanBean lodge, SimpleDraweeView image, TextView title, TextView text) {
                // Image paths are relative and are joined to the server base.
                image.setImageURI(Uri.parse(Constants.baseUrl + lodge.getHotelImage()));
                title.setText(lodge.getHotelTitle());
                // A price of 298 shows as 298 followed by the per-night suffix.
                text.setText(lodge.getHotelMinimumprice() + "/晚起");
            }
        };
        listView.setAdapter(adapter);
        loadingDialog.show();
        request();
    }

    void request() {
        MyScreens.post(this, AppConfig.myCollectUrl, new MyCollectCallback(this, this), "page", String.valueOf(page));
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }

    /** Page 0 replaces the list, a later page adds to it. */
    void parseCollectList(String response) {
        if (page == 0) {
            lodges.clear();
        }
        // Parses the data field, read as JSON text, into an array and appends the rows in the
        // order the server sent them.
        Collections.addAll(lodges, (MyBeanBean[]) JsonUtil.fromJson(JsonUtil.getValue(response, "data"), MyBeanBean[].class));
        adapter.notifyDataSetChanged();
        // Hidden after every parsed reply, whatever the row count.
        emptyView.setVisibility(View.GONE);
    }
}
