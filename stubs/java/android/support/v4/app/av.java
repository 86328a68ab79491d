// Stand-in for the support library's FragmentPagerAdapter: each page is a fragment added once to
// the pager and then shown or hidden, through the framework's FragmentManager.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class av extends PagerAdapter {
    private final ao fm;

    public av(ao fm) {
        this.fm = fm;
    }

    /** The fragment of a page. */
    public abstract Fragment a(int position);

    @Override
    public Object a(ViewGroup container, int position) {
        Fragment fragment = a(position);
        if (fragment.isAdded()) {
            fm.manager.beginTransaction().show(fragment).commitNowAllowingStateLoss();
        } else {
            fm.manager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fm.manager.beginTransaction().hide((Fragment) object).commitNowAllowingStateLoss();
    }
}
