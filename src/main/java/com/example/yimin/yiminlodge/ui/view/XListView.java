package com.example.yimin.yiminlodge.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.R;

/**
 * A list with a pull-to-refresh and a load-more request. Once a listener is set, pulling down
 * from the top asks for a refresh and tapping the row under the list asks for more; that row
 * tells which of the two is under way until the screen stops it. Rows keep their positions (the
 * row is a footer, after them).
 */
public class XListView extends ListView {

    /** What the screen does when the user asks for a refresh or for more. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** A downward drag longer than this, begun at the top, is a pull. */
    private static final float PULL = 120;

    public final TextView footer;
    private IXListViewListener listener;
    private float downY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        footer.setText(R.string.dianjijiazaigengduo);
        footer.setOnClickListener(v -> {
            footer.setText(R.string.zhengzaijiazai);
            listener.onLoadMore();
        });
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
        addFooterView(footer, null, false);
    }

    /** Sees every touch of the list, also those its rows take. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = getFirstVisiblePosition() == 0 ? event.getY() : -1;
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null && downY >= 0
                && event.getY() - downY > PULL) {
            footer.setText(R.string.zhengzaishuaxin);
            listener.onRefresh();
        }
        return super.dispatchTouchEvent(event);
    }

    public void stopRefresh() {
        footer.setText(R.string.dianjijiazaigengduo);
    }

    public void stopLoadMore() {
        footer.setText(R.string.dianjijiazaigengduo);
    }
}
