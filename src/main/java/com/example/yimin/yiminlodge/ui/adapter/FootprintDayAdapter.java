/*
 * Lists footprint entries by day. Each row shows a day's time text and a nested ListView of that
 * day's hotels, filled by a FootprintHotelAdapter. Because the inner list sits inside a row of the
 * outer list, its height is set explicitly to the sum of its rows. setBeans swaps the data and
 * refreshes the list.
 */
package com.example.yimin.yiminlodge.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.MyFootBean;

import java.util.ArrayList;

public class FootprintDayAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MyFootBean> beans;

    public FootprintDayAdapter(Context context, ArrayList<MyFootBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the outer list shows no rows.
        return beans != null? beans.size():0;
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DayHolder dayHolder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myfoot_listview,null);
            dayHolder = new DayHolder(convertView);
            convertView.setTag(dayHolder);
        }else{
            dayHolder = (DayHolder) convertView.getTag();
        }
        // A recycled row still gets a new inner adapter, so it never keeps the hotels of the day
        // it showed before.
        dayHolder.hotelList.setAdapter(new FootprintHotelAdapter(context, beans.get(position).getList()));
        dayHolder.dayText.setText(beans.get(position).getTime());
        fitListViewHeight(dayHolder.hotelList);
        return convertView;
    }

    class DayHolder{
        private TextView dayText;
        private ListView hotelList;
        public DayHolder(View view){
            dayText = (TextView)view.findViewById(R.id.txt_day);
            hotelList = (ListView) view.findViewById(R.id.listView_item);
        }
    }

    public void fitListViewHeight(ListView listview){
        ListAdapter adapter = listview.getAdapter();
        if(adapter == null){
            return ;
        }
        int totalHeight = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count ; i++){
            View view = adapter.getView(i,null,listview);
            // measure(0, 0) passes unspecified width and height, so each row reports its natural
            // size.
            view.measure(0,0);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = listview.getLayoutParams();
        // The height is the row heights plus one divider between each pair. For example, three
        // rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
        layoutParams.height = totalHeight+listview.getDividerHeight()*(adapter.getCount()-1);
        listview.setLayoutParams(layoutParams);
    }

    public void setBeans(ArrayList<MyFootBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }
}
