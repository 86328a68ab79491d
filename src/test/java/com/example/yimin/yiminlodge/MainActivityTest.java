/*
 * Checks MainActivity's bottom tabs and its back key. A tap on a tab row, a direct page change on
 * viewPager and a message to handler must each select one page. Only that tab shows its selected
 * mipmap, while the other tabs fall back to their plain drawables. The back key must be pressed
 * twice before the activity finishes.
 */
package com.example.yimin.yiminlodge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /**
     * Reads which resource id the icon's drawable was created from, so icons are compared by
     * resource rather than by pixels.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsFollowTapsAndPageChangesWithOneIconSelected() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.mipmap.main_sift_select, icon(main.siftIcon));

        // The friend row leads to page 2, whose tab icon is storyIcon.
        main.findViewById(R.id.rl_friend).performClick();
        assertEquals(R.mipmap.main_story_select, icon(main.storyIcon));
        assertEquals(R.drawable.main_sift, icon(main.siftIcon));
        assertEquals(2, main.viewPager.getCurrentItem());

        main.viewPager.setCurrentItem(3);
        assertEquals(R.mipmap.main_my_select, icon(main.myIcon));
        assertEquals(R.drawable.main_story, icon(main.storyIcon));

        // Message 2 is handled later on the main looper, so the test pumps it with await until the
        // pager is back on page 0 instead of asserting at once.
        main.handler.sendEmptyMessage(2);
        await(() -> main.viewPager.getCurrentItem() == 0);
        assertEquals(R.mipmap.main_sift_select, icon(main.siftIcon));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
