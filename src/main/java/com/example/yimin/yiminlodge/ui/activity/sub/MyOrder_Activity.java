/*
 * Shows the user's orders on two swipeable pages, unpaid and paid. Each page is a pull-to-refresh
 * XListView with its own empty view. bindViews inflates both pages from one layout and finds their
 * views. bindListeners links the tabs to the pager and gives both lists one shared refresh and
 * load-more listener. initPages attaches the adapters and the pager, then sends the first request.
 * Each request posts the current page number, and parseOrderList fills both lists from the unpaid
 * and paid arrays of a single reply, so the two pages advance together.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.OrderBean;
import com.example.yimin.yiminlodge.common.AppConfig;
import com.example.yimin.yiminlodge.common.Constants;
import com.example.yimin.yiminlodge.dialog.DialogFactory;
import com.example.yimin.yiminlodge.dialog.JsonUtil;
import com.example.yimin.yiminlodge.ui.activity.base.BaseActivity;
import com.example.yimin.yiminlodge.ui.adapter.GuidePagerAdapter;
import com.example.yimin.yiminlodge.ui.adapter.MyRowAdapter;
import com.example.yimin.yiminlodge.ui.view.XListView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The user's orders: unpaid and paid.
 */
public class MyOrder_Activity extends BaseActivity {

    XListView orderListView;
    XListView paidOrderListView;
    Dialog loadingDialog;
    View orderEmptyView;
    View paidEmptyView;
    /**
     * The page number of the next reply, shared by both lists. It is 0 after a refresh and goes up
     * by one on each load-more.
     */
    int page;
    /**
     * The rows behind each adapter. They are edited in place and never reassigned, because the
     * adapters keep these exact references.
     */
    ArrayList<OrderBean> orderList = new ArrayList<>();
    ArrayList<OrderBean> paidOrderList = new ArrayList<>();
    View firstTabIndicator;
    View secondTabIndicator;
    TextView firstTabText;
    TextView secondTabText;
    ViewPager viewPager;
    /**
     * Index 0 is the unpaid page and index 1 the paid page. This matches the tab clicks, which
     * select items 0 and 1.
     */
    final View[] pages = new View[2];
    MyRowAdapter<OrderBean> orderAdapter;
    MyRowAdapter<OrderBean> paidAdapter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
    }

    @Override
    protected void bindViews() {
        MyScreens.title(this, R.string.wodedingdan, 0, null);
        firstTabText = (TextView) findViewById(R.id.my_order_tab1);
        secondTabText = (TextView) findViewById(R.id.my_order_tab2);
        firstTabIndicator = findViewById(R.id.my_order_line1);
        secondTabIndicator = findViewById(R.id.my_order_line2);
        viewPager = (ViewPager) findViewById(R.id.my_order_pager);
        // Both pages come from the same layout. That is why my_list and my_empty are looked up
        // inside each page rather than through the activity.
        for (int i = 0; i < pages.length; i++) {
            pages[i] = View.inflate(this, R.layout.my_list_page, null);
        }
        orderListView = (XListView) pages[0].findViewById(R.id.my_list);
        orderEmptyView = pages[0].findViewById(R.id.my_empty);
        paidOrderListView = (XListView) pages[1].findViewById(R.id.my_list);
        paidEmptyView = pages[1].findViewById(R.id.my_empty);
        loadingDialog = DialogFactory.createLoadingDialog(this, getString(R.string.jiazaizhong));
    }

    @Override
    protected void bindListeners() {
        firstTabText.setOnClickListener(v -> viewPager.setCurrentItem(0));
        secondTabText.setOnClickListener(v -> viewPager.setCurrentItem(1));
        viewPager.addOnPageChangeListener(new MyOrderPageChangeListener(this));
        // Either list asks for the same page of both.
        XListView.IXListViewListener listener = new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 makes parseOrderList replace the lists instead of appending
                // to them.
                page = 0;
                // The old rows go, so a refresh that finds nothing shows the empty views alone.
                orderList.clear();
                paidOrderList.clear();
                orderAdapter.notifyDataSetChanged();
                paidAdapter.notifyDataSetChanged();
                request();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page of both lists. For example, after pages 0 and 1, this
                // sends page 2, and its orders are appended below the current rows.
                page++;
                request();
            }
        };
        orderListView.setXListViewListener(listener);
        paidOrderListView.setXListViewListener(listener);
        orderListView.setOnItemClickListener(new MyOrderItemClickListener(this));
        paidOrderListView.setOnItemClickListener(new MyOrderPaidItemClickListener(this));
    }

    @Override
    protected void initPages() {
        // The adapters must exist before the request, because parseOrderList notifies both of
        // them.
        orderListView.setAdapter(orderAdapter = orderAdapter(orderList));
        paidOrderListView.setAdapter(paidAdapter = orderAdapter(paidOrderList));
        // Arrays.asList gives a fixed-size view of the array, so the pager always has exactly two
        // pages.
        viewPager.setAdapter(new GuidePagerAdapter(Arrays.asList(pages)));
        loadingDialog.show();
        request();
    }

    private MyRowAdapter<OrderBean> orderAdapter(ArrayList<OrderBean> orders) {
        return new MyRowAdapter<OrderBean>(this, orders) {
            @Override
            protected void bind(OrderBean order, SimpleDraweeView image, TextView title, TextView text) {
                image.setImageURI(Uri.parse(Constants.baseUrl + order.getHotelImage()));
                title.setText(order.getHotelTitle());
                text.setText(getString(R.string.ruzhuzhi, order.getLiveTime(), order.getLeaveTime(), order.getOrderPrice()));
            }
        };
    }

    void request() {
        // The page number goes as text next to userId; page 2, for example, is sent as "2".
        MyScreens.post(this, AppConfig.myOrderUrl, new MyOrderCallback(this), "page", String.valueOf(page));
    }

    @Override
    protected void onResultReceived(int requestCode, Intent data) {
    }

    /** Page 0 replaces both lists, a later page adds to them. */
    void parseOrderList(String response) {
        // The unpaid and paid arrays both sit under the reply's data object.
        String data = JsonUtil.getValue(response, "data");
        // page is read when the reply is parsed, not when the request was sent. At 0 both lists
        // start over; any other value appends the new orders.
        if (page == 0) {
            orderList.clear();
            paidOrderList.clear();
        }
        // fromJson returns an array, and Collections.addAll appends its orders in reply order.
        Collections.addAll(orderList, (OrderBean[]) JsonUtil.fromJson(JsonUtil.getValue(data, "unpaid"), OrderBean[].class));
        Collections.addAll(paidOrderList, (OrderBean[]) JsonUtil.fromJson(JsonUtil.getValue(data, "paid"), OrderBean[].class));
        orderAdapter.notifyDataSetChanged();
        paidAdapter.notifyDataSetChanged();
        // Each empty view follows only its own list. With unpaid orders but no paid ones, for
        // example, only the paid page shows its empty view.
        orderEmptyView.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
        paidEmptyView.setVisibility(paidOrderList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
