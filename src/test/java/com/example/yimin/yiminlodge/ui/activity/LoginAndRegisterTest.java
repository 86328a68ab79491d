package com.example.yimin.yiminlodge.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoginAndRegisterTest extends AppTest {

    private Login_And_Register_Aty screen;

    private String title() {
        return ((TextView) screen.findViewById(R.id.alltitle_center_tv)).getText().toString();
    }

    private int tabColor(int tab) {
        return ((TextView) screen.findViewById(tab)).getCurrentTextColor();
    }

    private void tapThePage() {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.login_register_vp);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).isShown()) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void theTypePicksThePageTabsAndTitleFollowAndEachPageOpensItsDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login_And_Register_Aty.class).putExtra("type", 1);
        screen = Robolectric.buildActivity(Login_And_Register_Aty.class, intent).setup().get();
        int white = screen.getColor(R.color.white);
        assertEquals("手机注册", title());
        assertEquals(white, tabColor(R.id.tv_tab_2));
        tapThePage();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_getCode));

        screen.findViewById(R.id.tv_tab_1).performClick();
        assertEquals("登录", title());
        assertEquals(white, tabColor(R.id.tv_tab_1));
        assertEquals(screen.getColor(R.color.changblack), tabColor(R.id.tv_tab_2));
        tapThePage();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ed_load_phone));

        screen.findViewById(R.id.tv_tab_2).performClick();
        assertEquals("手机注册", title());
    }
}
