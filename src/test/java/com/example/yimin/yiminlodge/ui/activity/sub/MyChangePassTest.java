package com.example.yimin.yiminlodge.ui.activity.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.DialogFactory;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyChangePassTest extends AppTest {

    private MyChangePass_Activity screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(MyChangePass_Activity.class).setup().get();
    }

    private void fill(String phone, String code, String password) {
        ((EditText) screen.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.ed_code)).setText(code);
        ((EditText) screen.findViewById(R.id.ed_passWord)).setText(password);
    }

    private void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String logIn(String password) {
        Dialog login = DialogFactory.createLoginDialog(screen);
        login.show();
        ((EditText) login.findViewById(R.id.ed_load_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.ed_load_passWord)).setText(password);
        ShadowToast.reset();
        login.findViewById(R.id.txt_load_load).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theSentCodeResetsThePasswordSoOnlyTheNewOneLogsIn() {
        fill("13800000002", "", "");
        screen.sendCodeButton.performClick();
        awaitToast("验证码已发送");
        assertFalse(screen.sendCodeButton.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.sendCodeButton.getText().toString().matches("重新发送5\\d秒"));

        fill("13800000002", server.users.sentCode("13800000002"), "333333");
        screen.findViewById(R.id.txt_chongzhi).performClick();
        awaitToast("密码重置成功");
        assertTrue(screen.isFinishing());
        assertEquals("手机号或密码错误", logIn("222222"));
        assertEquals("登录成功", logIn("333333"));
    }

    @Test
    public void checksRefusalsAndTheCountdownsEnd() {
        fill("1380000000", "1", "333333");
        screen.sendCodeButton.performClick();
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        fill("13800000002", "", "333333");
        screen.findViewById(R.id.txt_chongzhi).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        fill("13800000002", "1", "33333");
        screen.findViewById(R.id.txt_chongzhi).performClick();
        assertEquals("请输入6位以上有效密码", ShadowToast.getTextOfLatestToast());
        assertNull(screen.loadingDialog);

        fill("13800000009", "", "");
        screen.sendCodeButton.performClick();
        awaitToast("该手机号未注册");
        assertTrue(screen.sendCodeButton.isClickable());

        fill("13800000002", "1234567", "333333");
        screen.findViewById(R.id.txt_chongzhi).performClick();
        awaitToast("验证码错误");
        assertFalse(screen.isFinishing());

        screen.countDownTimer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", screen.sendCodeButton.getText().toString());
        assertTrue(screen.sendCodeButton.isClickable());
    }
}
