package com.example.yimin.yiminlodge.ui.activity.sub;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class MyOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrder_Activity activity;

    MyOrderItemClickListener(MyOrder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        // Position i indexes orderList directly. The element is cast to Serializable, which throws
        // if it is not.
        bundle.putSerializable("data", (Serializable) activity.orderList.get(i));
        activity.openActivity(LookList_Activity.class, bundle);
    }
}
