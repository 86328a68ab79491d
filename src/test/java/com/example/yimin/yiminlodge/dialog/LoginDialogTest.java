package com.example.yimin.yiminlodge.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.activity.sub.MyChangePass_Activity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.f;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LoginDialogTest extends AppTest {

    private MainActivity main;
    private Dialog dialog;

    private void openOnTheMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_user).performClick();
        dialog = DialogFactory.createLoginDialog(main);
        dialog.show();
    }

    private void logIn(String phone, String password) {
        ((EditText) dialog.findViewById(R.id.ed_load_phone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.ed_load_passWord)).setText(password);
        dialog.findViewById(R.id.txt_load_load).performClick();
    }

    @Test
    public void theRightPasswordSavesTheLoginClosesAndRedrawsTheMyTab() {
        openOnTheMyTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_my_login).getVisibility());
        logIn("13800000000", "654321");
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertNull(UserSession.getUser(main));

        logIn("13800000000", "123456");
        await(() -> !dialog.isShowing());
        assertEquals("1", UserSession.getUser(main).getUserId());
        assertEquals("民宿客人", ((TextView) main.findViewById(R.id.txt_my_name)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_login).getVisibility());
    }

    @Test
    public void anElevenDigitPhoneAndAPasswordOfSixOrMoreAreChecked() {
        openOnTheMyTab();
        logIn("1380000000", "123456");
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        logIn("13800000000", "12345");
        assertEquals("请输入6位以上有效密码", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.loadText));
    }

    @Test
    public void passwordShowsAndHidesAndTheLinksSwitchCloseAndOpenChangePassword() {
        openOnTheMyTab();
        EditText pass = dialog.findViewById(R.id.ed_load_passWord);
        dialog.findViewById(R.id.img_lookPass).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pass.getInputType());
        dialog.findViewById(R.id.img_lookPass).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pass.getInputType());

        dialog.findViewById(R.id.txt_load_wangji).performClick();
        assertEquals(MyChangePass_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.txt_load_register).performClick();
        assertFalse(dialog.isShowing());
        Dialog register = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, register);
        assertTrue(register.isShowing());
        assertTrue(register.findViewById(R.id.txt_getCode) != null);

        dialog.show();
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aThirdPartyProfileLogsInAndWithoutOneTheErrorShows() {
        openOnTheMyTab();
        for (int button : new int[]{R.id.img_weiXin, R.id.img_sina, R.id.img_zhifu}) {
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("登录错误，请检查网络", ShadowToast.getTextOfLatestToast());

        UMShareAPI.setProfile(f.QQ, Map.of("name", "QQ客人", "profile_image_url", "http://img/q.png", "uid", "qq-77"));
        try {
            dialog.show();
            dialog.findViewById(R.id.img_qq).performClick();
            await(() -> UserSession.getUser(main) != null);
        } finally {
            UMShareAPI.setProfile(f.QQ, null);
        }
        assertEquals("QQ客人", UserSession.getUser(main).getUserName());
        assertEquals("QQ客人", ((TextView) main.findViewById(R.id.txt_my_name)).getText().toString());
    }
}
