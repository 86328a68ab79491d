/*
 * Opens PaySuccess_Activity for a tapped paid order in MyOrder_Activity. It hands over the
 * paidOrderList element at that position in a Bundle under "data", the same key the other order
 * listener uses.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class MyOrderPaidItemClickListener implements AdapterView.OnItemClickListener {
    final MyOrder_Activity activity;

    MyOrderPaidItemClickListener(MyOrder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes paidOrderList directly.
        bundle.putSerializable("data", activity.paidOrderList.get(position));
        activity.openActivity(PaySuccess_Activity.class, bundle);
    }
}
