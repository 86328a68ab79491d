/*
 * Builds the home tab from the server. initView posts to the home address, and HomeDataCallback
 * hands a "200" reply to showHome. showHome rebuilds the content column: a title for each category
 * followed by a row for each of its hotels, then the story section's title. Each hotel row carries
 * its hotel as a tag, and a click turns that tag into a HouseBean for the detail screen.
 * onActivityResult shows a message dialog only when both the request and result codes are 22.
 */
package com.example.yimin.yiminlodge.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.HomePagerBean;
import com.example.yimin.yiminlodge.bean.HouseBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.dialog.DialogUtils;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.ui.activity.sub.MinSuDetailAty;
import com.example.yimin.yiminlodge.ui.fragment.base.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The home (sift) tab: the home categories with their hotels, and the story section's title.
 */
public class SiftFragment extends BaseFragment implements View.OnClickListener {

    LinearLayout content;

    public SiftFragment(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void initView(View view) {
        // Rows and titles are added to this column in code by showHome.
        content = (LinearLayout) view.findViewById(R.id.sift_content);
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
        // The request is tagged with the context, which OkHttpUtils can use to cancel requests by
        // tag.
        OkHttpUtils.post().url(AppConfig.homeUrl).params(map).tag(context).build().execute(new HomeDataCallback(this));
    }

    /** Shows the reply's categories, each title followed by its hotels, then the story title. */
    void showHome(String response) {
        HomePagerBean bean = (HomePagerBean) JsonUtil.fromJson(response, HomePagerBean.class);
        // Clearing first means a second reply replaces the column instead of doubling it.
        content.removeAllViews();
        for (HomePagerBean.ListMapData category : bean.getData().getListMap()) {
            addTitle(category.getHomeCategoriesTitle());
            for (HomePagerBean.HoteListData hotel : category.getHotelList()) {
                // The row is inflated against content with attachToRoot false. It gets the
                // column's layout params but is added only after it is filled.
                View item = LayoutInflater.from(context).inflate(R.layout.item_sift_hotel, content, false);
                ((SimpleDraweeView) item.findViewById(R.id.item_sift_image)).setImageURI(AppConfig.imageBaseUrl + hotel.getHotelImage());
                ((TextView) item.findViewById(R.id.item_sift_title)).setText(hotel.getHotelTitle());
                ((TextView) item.findViewById(R.id.item_sift_price)).setText(context.getString(R.string.yuanqi, hotel.getHotelMinimumprice()));
                // onClick reads this tag back and casts it, so every row given this listener must
                // carry a HoteListData.
                item.setTag(hotel);
                item.setOnClickListener(this);
                content.addView(item);
            }
        }
        // The story list contributes only its title, placed after all the categories.
        addTitle(bean.getData().getStoryList().getHomeCategoriesTitle());
    }

    private void addTitle(String title) {
        TextView text = new TextView(context);
        text.setText(title);
        // With a single argument, setTextSize is in sp. The padding on the next line is in pixels,
        // giving each title 24 px of space above it.
        text.setTextSize(18);
        text.setPadding(0, 24, 0, 0);
        content.addView(text);
    }

    /** A hotel opens its detail page with the hotel as a HouseBean. */
    @Override
    public void onClick(View v) {
        // The tag set in showHome, so only hotel rows should send clicks here.
        HomePagerBean.HoteListData hotel = (HomePagerBean.HoteListData) v.getTag();
        // Position, type, id and minimum price arrive as strings and each goes through
        // Integer.parseInt. "120", for example, becomes 120, but an empty or non-numeric value
        // throws NumberFormatException here.
        HouseBean bean = new HouseBean(hotel.getHotelTitle(), hotel.getHotelImage(), hotel.getFindAddressName(), hotel.getHotelHtml(),
                Integer.parseInt(hotel.getPosition()), Integer.parseInt(hotel.getType()),
                Integer.parseInt(hotel.getHotelId()), Integer.parseInt(hotel.getHotelMinimumprice()));
        Intent it = new Intent(context, MinSuDetailAty.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        // The bean is nested: the Bundle is stored in the intent under "bund", and the bean under
        // "bean" inside it.
        it.putExtra("bund", bundle);
        startActivity(it);
    }

    /** 22/22 brings a pushed message's text under "msg" (see MainHandler). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other pair of codes reaches only the superclass call above.
        if (requestCode == 22 && resultCode == 22) {
            // The dialog uses the message-alert title and shows the result intent's text stored
            // under "msg".
            DialogUtils.showAlertDialog(context, context.getString(R.string.xiaoxitishi), data.getStringExtra("msg"));
        }
    }
}
