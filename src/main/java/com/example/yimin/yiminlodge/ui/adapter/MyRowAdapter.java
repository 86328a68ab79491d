/*
 * Adapts a list to rows built from one layout. Each subclass fills a row's image, title and text
 * for one item in bind. The adapter reads the list it was given directly, so callers edit that
 * list and then call notifyDataSetChanged.
 */
package com.example.yimin.yiminlodge.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The my screens' lists: one row (image, title, text) per item; the screen says what each shows.
 */
public abstract class MyRowAdapter<T> extends BaseAdapter {
    private final Context context;
    /**
     * This is the caller's list object itself, assigned in the constructor. The row count and
     * contents follow every change made to it.
     */
    private final List<T> items;

    public MyRowAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list offers one. bind receives its old views, so every
        // field bind cares about must be set on each call.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_myfoottwo, parent, false);
        bind(items.get(position), (SimpleDraweeView) row.findViewById(R.id.simple_img),
                (TextView) row.findViewById(R.id.txt_title), (TextView) row.findViewById(R.id.txt_price));
        return row;
    }

    protected abstract void bind(T item, SimpleDraweeView image, TextView title, TextView text);
}
