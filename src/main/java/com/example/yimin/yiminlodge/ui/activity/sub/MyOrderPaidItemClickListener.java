package com.example.yimin.yiminlodge.ui.activity.sub;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class MyOrderPaidItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrder_Activity activity;

    MyOrderPaidItemClickListener(MyOrder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        // Position i indexes paidOrderList directly. The element is cast to Serializable, which
        // throws if it is not.
        bundle.putSerializable("data", (Serializable) activity.paidOrderList.get(i));
        activity.openActivity(PaySuccess_Activity.class, bundle);
    }
}
