// Stand-in for the support library's ViewPager: a FrameLayout that shows the adapter's current page
// (no swiping); b(int) selects a page and tells the listeners' a(int).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    /** Page change listener: a(position, offset, offsetPixels) scrolled, a(position) selected, a_(state). */
    public interface f {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void a(int position);

        void a_(int state);
    }

    private final List<f> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private Object page;
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(PagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        page = adapter.b() > 0 ? adapter.a(this, 0) : null;
    }

    public void a(f listener) {
        listeners.add(listener);
    }

    public void b(int item) {
        if (adapter == null || item < 0 || item >= adapter.b() || item == current) {
            return;
        }
        if (page != null) {
            adapter.a(this, current, page);
        }
        current = item;
        page = adapter.a(this, item);
        for (f listener : listeners) {
            listener.a(item);
        }
    }
}
