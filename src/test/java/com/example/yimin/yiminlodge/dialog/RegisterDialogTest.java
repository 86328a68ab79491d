package com.example.yimin.yiminlodge.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.activity.WebViewClickAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RegisterDialogTest extends AppTest {

    private MainActivity main;
    private Dialog dialog;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_user).performClick();
        dialog = DialogFactory.createRegisterDialog(main);
        dialog.show();
    }

    private void fill(String phone, String code, String password) {
        ((EditText) dialog.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) dialog.findViewById(R.id.ed_code)).setText(code);
        ((EditText) dialog.findViewById(R.id.ed_passWord)).setText(password);
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void getCodeCountsDownAWrongCodeResetsItAndTheRightOneRegistersAndLogsIn() {
        open();
        TextView codeButton = dialog.findViewById(R.id.txt_getCode);
        fill("13911112222", "", "abcdef");
        click(R.id.txt_getCode);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.users.sentCode("13911112222");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(codeButton.getText().toString().matches("重新发送5\\d秒"));
        assertFalse(codeButton.isClickable());

        fill("13911112222", code + "9", "abcdef");
        click(R.id.txt_register);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());
        assertTrue(dialog.isShowing());

        fill("13911112222", code, "abcdef");
        click(R.id.txt_register);
        await(() -> !dialog.isShowing());
        assertEquals("86-13911112222", UserSession.getUser(main).getPhoneNumber());
        assertEquals("13911112222", ((TextView) main.findViewById(R.id.txt_my_name)).getText().toString());
    }

    @Test
    public void phoneOfElevenDigitsANonEmptyCodeAndAPasswordOfSixAreChecked() {
        open();
        click(R.id.txt_getCode);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        fill("1391111222", "123456", "abcdef");
        click(R.id.txt_register);
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());
        fill("13911113333", "", "abcdef");
        click(R.id.txt_register);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        fill("13911113333", "123456", "abcde");
        click(R.id.txt_register);
        assertEquals("请输入6位以上有效密码", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ShadowToast.shownToastCount());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theAgreementLoginAndCloseLinks() {
        open();
        click(R.id.txt_yonghuxieyi);
        assertEquals(WebViewClickAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        dialog.show();
        click(R.id.txt_load);
        assertFalse(dialog.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ed_load_phone));

        for (int link : new int[]{R.id.txt_guang, R.id.img_close, R.id.txt_look}) {
            dialog.show();
            click(link);
            assertFalse(dialog.isShowing());
        }
    }
}
