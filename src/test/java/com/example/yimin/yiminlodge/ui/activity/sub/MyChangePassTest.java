/*
 * Robolectric tests for MyChangePass_Activity, which sends a code to a phone number and resets the
 * password with it, run against the AppTest server. tap fills EditTexts by id in order, clears the
 * last toast, clicks a view, waits for a new toast and returns its text. Because the reset comes
 * before the click, the returned toast is the one that click caused, even when the reply arrives
 * later. The second overload aims tap at this screen's phone, code and password fields.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.DialogFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyChangePassTest extends AppTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly built
     * screen.
     */
    private final MyChangePass_Activity screen = Robolectric.buildActivity(MyChangePass_Activity.class).setup().get();

    /** Types the texts into the fields in order, taps the view and returns the toast it brings. */
    private String tap(View root, int[] fields, int view, String... texts) {
        // Only the first texts.length fields are set. Passing fewer texts leaves the later fields
        // as they were.
        for (int i = 0; i < texts.length; i++) {
            ((EditText) root.findViewById(fields[i])).setText(texts[i]);
        }
        ShadowToast.reset();
        root.findViewById(view).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private String tap(int view, String... texts) {
        return tap(screen.getWindow().getDecorView(), new int[]{R.id.ed_phone, R.id.ed_code, R.id.ed_passWord}, view, texts);
    }

    @Test
    public void theSentCodeResetsThePasswordSoOnlyTheNewOneLogsIn() {
        assertEquals("验证码已发送", tap(R.id.txt_getCode, "13800000002"));
        // Moving the main looper one second lets the countdown tick once. The regex accepts 50 to
        // 59 seconds, and the button stays unclickable while counting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.sendCodeButton.getText().toString().matches("重新发送5\\d秒"));
        assertFalse(screen.sendCodeButton.isClickable());

        // The code is read from the test server's record of what it sent to that number.
        String code = server.users.sentCode("13800000002");
        assertEquals("密码重置成功", tap(R.id.txt_chongzhi, "13800000002", code, "333333"));
        assertTrue(screen.isFinishing());
        // A login dialog checks the result: the old password 222222 is refused and the new one
        // logs in.
        View login = DialogFactory.createLoginDialog(screen).getWindow().getDecorView();
        int[] fields = {R.id.ed_load_phone, R.id.ed_load_passWord};
        assertEquals("手机号或密码错误", tap(login, fields, R.id.txt_load_load, "13800000002", "222222"));
        assertEquals("登录成功", tap(login, fields, R.id.txt_load_load, "13800000002", "333333"));
    }

    @Test
    public void theChecksAndTheServersRefusals() {
        // Ten digits fail the phone check before any request is sent.
        assertEquals("请输入有效的手机号", tap(R.id.txt_getCode, "1380000000"));
        assertEquals("验证码不能为空", tap(R.id.txt_chongzhi, "13800000002", "", "333333"));
        // The code "1" passes the empty check, so the five-character password is what gets
        // refused.
        assertEquals("请输入6位以上有效密码", tap(R.id.txt_chongzhi, "13800000002", "1", "33333"));
        // The server refuses an unregistered number, and the clickable button shows no countdown
        // was started.
        assertEquals("该手机号未注册", tap(R.id.txt_getCode, "13800000009"));
        assertTrue(screen.sendCodeButton.isClickable());
        // The server refuses a wrong code, and the screen stays open.
        assertEquals("验证码错误", tap(R.id.txt_chongzhi, "13800000002", "1234567", "333333"));
        assertFalse(screen.isFinishing());
    }
}
