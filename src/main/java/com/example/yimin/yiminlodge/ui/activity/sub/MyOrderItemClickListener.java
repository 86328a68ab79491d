/*
 * Opens LookList_Activity for a tapped entry in MyOrder_Activity's order list, passing the
 * matching orderList element in a Bundle under the key "data".
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MyOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrder_Activity activity;

    MyOrderItemClickListener(MyOrder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes orderList directly.
        bundle.putSerializable("data", activity.orderList.get(position));
        activity.openActivity(LookList_Activity.class, bundle);
    }
}
