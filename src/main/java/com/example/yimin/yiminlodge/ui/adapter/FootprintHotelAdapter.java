/*
 * Shows the hotels of one footprint day, one row each with image, title and price. Each entry
 * keeps its hotel details as a JSON string, which is parsed into a MyBeanBean every time a row is
 * bound.
 */
package com.example.yimin.yiminlodge.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.common.Constants;
import com.example.yimin.yiminlodge.bean.MyBean;
import com.example.yimin.yiminlodge.bean.MyBeanBean;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class FootprintHotelAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MyBean> beans;

    public FootprintHotelAdapter(Context context,ArrayList<MyBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans != null?beans.size():0;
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
        HotelHolder hotelHolder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myfoottwo,null);
            hotelHolder = new HotelHolder(convertView);
            convertView.setTag(hotelHolder);
        }else{
            hotelHolder = (HotelHolder) convertView.getTag();
        }
        // Parsing happens on each bind, including when a row scrolls back into view, because
        // getFootprintInformation holds the raw JSON text.
        MyBeanBean mbean = (MyBeanBean) JsonUtil.fromJson(beans.get(position).getFootprintInformation(),MyBeanBean.class);
        // The minimum price is shown followed by a fixed suffix.
        hotelHolder.priceText.setText(mbean.getHotelMinimumprice()+"/晚起");
        hotelHolder.titleText.setText(mbean.getHotelTitle());
        // The image path is appended to Constants.baseUrl with no separator added, so the stored
        // path must fit directly after it. SimpleDraweeView loads the parsed URI itself.
        hotelHolder.image.setImageURI(Uri.parse(Constants.baseUrl + mbean.getHotelImage()));
        return convertView;
    }

    /**
     * Holds the row's views and is kept in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    class HotelHolder{
        private SimpleDraweeView image;
        private TextView titleText,priceText;
        public HotelHolder(View view){
            image = (SimpleDraweeView)view.findViewById(R.id.simple_img);
            titleText = (TextView) view.findViewById(R.id.txt_title);
            priceText = (TextView) view.findViewById(R.id.txt_price);
        }
    }
}
