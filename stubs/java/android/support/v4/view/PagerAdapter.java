// Stand-in for the support library's PagerAdapter: the pages that ViewPager shows.
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    /** The number of pages. */
    public abstract int b();

    /** Puts the page at position into the container and returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Takes the page with this key out of the container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Where the page with this key now stands: -1, unchanged. */
    public int a(Object object) {
        return -1;
    }
}
