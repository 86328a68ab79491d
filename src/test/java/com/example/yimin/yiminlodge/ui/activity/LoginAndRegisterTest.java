/*
 * Opens Login_And_Register_Aty with type 1 and checks that it starts on the register page. Each
 * tab tap must then set the title, colour the selected tab white and switch the page. Clicking
 * each page's root view must show that page's dialog: register's code button or login's phone
 * field.
 */
package com.example.yimin.yiminlodge.ui.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.adapter.TabPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoginAndRegisterTest extends AppTest {

    private Login_And_Register_Aty screen;

    /**
     * pageButton is the pager's page index, and the fragment at that index has its root view
     * clicked. Finding dialogView in the latest dialog proves which dialog opened.
     */
    private void assertPage(String title, int selectedTab, int pageButton, int dialogView) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.alltitle_center_tv)).getText().toString());
        assertEquals(screen.getColor(R.color.white), ((TextView) screen.findViewById(selectedTab)).getCurrentTextColor());
        ViewPager pager = screen.findViewById(R.id.login_register_vp);
        ((TabPagerAdapter) pager.getAdapter()).getItem(pageButton).getView().performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(dialogView));
    }

    @Test
    public void theTypePicksThePageTabsAndTitleFollowAndEachPageOpensItsDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login_And_Register_Aty.class).putExtra("type", 1);
        screen = Robolectric.buildActivity(Login_And_Register_Aty.class, intent).setup().get();
        // Type 1 selects page 1, the register page, with its title and tab 2 selected.
        assertPage("手机注册", R.id.tv_tab_2, 1, R.id.txt_getCode);
        screen.findViewById(R.id.tv_tab_1).performClick();
        // The tab that is no longer selected turns changblack.
        assertEquals(screen.getColor(R.color.changblack), ((TextView) screen.findViewById(R.id.tv_tab_2)).getCurrentTextColor());
        assertPage("登录", R.id.tv_tab_1, 0, R.id.ed_load_phone);
        screen.findViewById(R.id.tv_tab_2).performClick();
        assertPage("手机注册", R.id.tv_tab_2, 1, R.id.txt_getCode);
    }
}
