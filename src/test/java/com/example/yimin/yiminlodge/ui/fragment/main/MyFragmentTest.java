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
import com.example.yimin.yiminlodge.ui.activity.sub.MyCollect_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyFootMark_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyGold_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyIdea_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyMessage_Activity;
import com.example.yimin.yiminlodge.ui.activity.sub.MyOrder_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyFragmentTest extends AppTest {

    private MainActivity openMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_user).performClick();
        return main;
    }

    private Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void beforeALoginTheEntryOpensLoginOrRegisterAndEachEntryItsScreen() {
        MainActivity main = openMyTab();
        assertEquals(View.GONE, main.findViewById(R.id.txt_my_name).getVisibility());
        Intent login = tap(main, R.id.txt_my_denglu);
        assertEquals(Login_And_Register_Aty.class.getName(), login.getComponent().getClassName());
        assertEquals(0, login.getIntExtra("type", -1));
        assertEquals(1, tap(main, R.id.txt_my_zhuce).getIntExtra("type", -1));

        int[] entries = {R.id.txt_my_shoucang, R.id.txt_my_zuji, R.id.txt_my_jinbi, R.id.txt_my_fankui,
                R.id.txt_my_xiaoxi, R.id.txt_my_dingdan};
        Class<?>[] screens = {MyCollect_Activity.class, MyFootMark_Activity.class, MyGold_Activity.class,
                MyIdea_Activity.class, MyMessage_Activity.class, MyOrder_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), tap(main, entries[i]).getComponent().getClassName());
        }
    }

    @Test
    public void aSavedLoginShowsTheUserInsteadOfTheEntry() {
        UserSession.saveLogin("{\"status\":\"200\",\"data\":{\"user\":{\"userId\":\"1\",\"userName\":\"民宿客人\"}}}",
                RuntimeEnvironment.getApplication());
        MainActivity main = openMyTab();
        assertEquals("民宿客人", ((TextView) main.findViewById(R.id.txt_my_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_login).getVisibility());
    }
}
