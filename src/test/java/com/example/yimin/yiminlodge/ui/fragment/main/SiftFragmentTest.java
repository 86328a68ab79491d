/*
 * Tests SiftFragment, the first fragment of MainActivity, which fills its content layout from the
 * AppTest server: each category's header text followed by a row per hotel, then the story section.
 * Clicking a hotel row starts MinSuDetailAty with that hotel's HouseBean under "bund"/"bean".
 */
package com.example.yimin.yiminlodge.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.HouseBean;
import com.example.yimin.yiminlodge.ui.activity.sub.MinSuDetailAty;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SiftFragmentTest extends AppTest {

    @Test
    public void homeShowsCategoriesWithHotelsAndAHotelOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SiftFragment sift = (SiftFragment) main.getSupportFragmentManager().getFragments().get(0);
        await(() -> sift.content.getChildCount() > 0);

        // 山居 (1, 3), 海景 (2), then the story section
        assertEquals(6, sift.content.getChildCount());
        assertEquals("山居", ((TextView) sift.content.getChildAt(0)).getText().toString());
        // Child 2 is the second 山居 row, hotel 3, with its minimum price shown as "158元起".
        assertEquals("古镇客栈", ((TextView) sift.content.getChildAt(2).findViewById(R.id.item_sift_title)).getText().toString());
        assertEquals("158元起", ((TextView) sift.content.getChildAt(2).findViewById(R.id.item_sift_price)).getText().toString());
        assertEquals("海景", ((TextView) sift.content.getChildAt(3)).getText().toString());
        assertEquals("民宿故事", ((TextView) sift.content.getChildAt(5)).getText().toString());

        sift.content.getChildAt(2).performClick();
        Intent it = shadowOf(main).getNextStartedActivity();
        assertEquals(MinSuDetailAty.class.getName(), it.getComponent().getClassName());
        HouseBean bean = (HouseBean) it.getBundleExtra("bund").getSerializable("bean");
        // The bean passed on carries hotel 3's id, minimum price, type 2 and relative html path.
        assertEquals(3, bean.getHotelId());
        assertEquals(158, bean.getHotelMinimumprice());
        assertEquals(2, bean.getType());
        assertEquals("hotel/3.html", bean.getHotelHtml());
    }
}
