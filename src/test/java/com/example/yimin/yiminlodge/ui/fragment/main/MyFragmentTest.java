/*
 * Tests the account tab of MainActivity before and after a login. Before a login, each entry opens
 * Login_And_Register_Aty; the "type" extra is 1 only for the register entry and 0 for the rest.
 * After a login is saved and the static MyFragment.refreshLoginState is called, the tab shows the
 * user's name and each entry from index 2 on opens its own screen.
 */
package com.example.yimin.yiminlodge.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.example.yimin.yiminlodge.ui.activity.Login_And_Register_Aty;
import com.example.yimin.yiminlodge.ui.activity.sub.*;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends AppTest {

    @Test
    public void beforeALoginEachEntryOpensLoginOrRegisterAndAfterItItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_user).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.txt_my_name).getVisibility());
        int[] entries = {R.id.txt_my_denglu, R.id.txt_my_zhuce, R.id.txt_my_shoucang, R.id.txt_my_zuji,
                R.id.txt_my_jinbi, R.id.txt_my_fankui, R.id.txt_my_xiaoxi, R.id.txt_my_dingdan};
        // screens is parallel to entries. Its first two items are the login screen, which only the
        // first loop reaches.
        Class<?>[] screens = {Login_And_Register_Aty.class, Login_And_Register_Aty.class, MyCollect_Activity.class,
                MyFootMark_Activity.class, MyGold_Activity.class, MyIdea_Activity.class, MyMessage_Activity.class,
                MyOrder_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(Login_And_Register_Aty.class.getName(), opened.getComponent().getClassName());
            // Index 1 is the register entry. A -1 result would mean the type extra was missing.
            assertEquals(i == 1 ? 1 : 0, opened.getIntExtra("type", -1));
        }

        UserSession.saveLogin("{\"status\":\"200\",\"data\":{\"user\":{\"userId\":\"1\",\"userName\":\"民宿客人\"}}}", main);
        // Called so that the tab reads the session just saved.
        MyFragment.refreshLoginState();
        assertEquals("民宿客人", ((TextView) main.findViewById(R.id.txt_my_name)).getText().toString());
        // Starts at 2 because the login and register entries are not checked once logged in.
        for (int i = 2; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
