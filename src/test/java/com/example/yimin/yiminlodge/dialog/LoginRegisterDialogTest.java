/*
 * Drives the login and register dialogs built by DialogFactory on a MainActivity whose My tab is
 * open. tap fills the fields, shows the dialog and clicks a view. Requests go to the shared test
 * server, and await pumps the main looper until the reply's toast or state appears. The tests
 * cover password login, the verification-code countdown and registration, and the local checks on
 * phone, code and password. They also cover the password toggle, the links between the screens and
 * dialogs, and third-party logins that depend on profiles set in UMShareAPI.
 */
package com.example.yimin.yiminlodge.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.ui.activity.WebViewClickAty;
import com.example.yimin.yiminlodge.ui.activity.sub.MyChangePass_Activity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

public class LoginRegisterDialogTest extends AppTest {

    private MainActivity main;
    private Dialog login, register;

    @Before
    public void openOnTheMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The My tab is opened before each test because later asserts read its txt_my_name and
        // ll_my_login views from main.
        main.findViewById(R.id.rl_user).performClick();
        login = DialogFactory.createLoginDialog(main);
        register = DialogFactory.createRegisterDialog(main);
    }

    /** Types the texts into the dialog's fields in order, shows it and taps the view. */
    private void tap(Dialog dialog, int view, String... texts) {
        // Texts fill the fields in this order: login takes phone then password, and register takes
        // phone, code, then password. Passing fewer texts leaves the later fields as they were,
        // and passing more throws ArrayIndexOutOfBoundsException.
        int[] fields = dialog == login ? new int[]{R.id.ed_load_phone, R.id.ed_load_passWord}
                : new int[]{R.id.ed_phone, R.id.ed_code, R.id.ed_passWord};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(texts[i]);
        }
        // The dialog is shown before the click, so the isShowing asserts can see the dismissal
        // that a successful action causes.
        dialog.show();
        dialog.findViewById(view).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    private String myName() {
        return ((TextView) main.findViewById(R.id.txt_my_name)).getText().toString();
    }

    @Test
    public void aRefusedPasswordShowsTheMessageAndTheRightOneLogsInAndRedrawsTheMyTab() {
        tap(login, R.id.txt_load_load, "13800000000", "654321");
        // The refused password comes back as a toast, and the dialog stays open for another try.
        awaitToast("手机号或密码错误");
        assertTrue(login.isShowing());

        tap(login, R.id.txt_load_load, "13800000000", "123456");
        await(() -> !login.isShowing());
        assertEquals("民宿客人", myName());
        assertEquals(View.GONE, main.findViewById(R.id.ll_my_login).getVisibility());
    }

    @Test
    public void getCodeCountsDownAWrongCodeResetsItAndTheRightOneRegistersAndLogsIn() {
        TextView codeButton = register.findViewById(R.id.txt_getCode);
        tap(register, R.id.txt_getCode, "13911112222");
        awaitToast("验证码已发送");
        // One second after sending, the regex accepts only counts 50 to 59, so a sixty-second
        // countdown that shows 59 passes. The button must also be grey and not clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(codeButton.getText().toString().matches("重新发送5\\d秒"));
        assertFalse(codeButton.isClickable());
        assertEquals(R.drawable.shape_coner_gry, shadowOf(codeButton.getBackground()).getCreatedFromResId());
        // the end of the countdown, and below a refused code, make it green and clickable again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isClickable());
        assertEquals(R.drawable.shape_coner_green1, shadowOf(codeButton.getBackground()).getCreatedFromResId());
        ShadowToast.reset();
        tap(register, R.id.txt_getCode, "13911112222");
        awaitToast("验证码已发送");
        // sentCode reads the code the server issued for this phone, so the test can type the right
        // one.
        String code = server.users.sentCode("13911112222");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Appending a 9 to the issued code makes a code the server refuses.
        tap(register, R.id.txt_register, "13911112222", code + "9", "abcdef");
        awaitToast("验证码错误");
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isClickable() && register.isShowing());
        assertEquals(R.drawable.shape_coner_green1, shadowOf(codeButton.getBackground()).getCreatedFromResId());

        tap(register, R.id.txt_register, "13911112222", code, "abcdef");
        await(() -> !register.isShowing());
        // The session keeps the number with an 86- prefix, while the My tab shows it without one.
        assertEquals("86-13911112222", UserSession.getUser(main).getPhoneNumber());
        assertEquals("13911112222", myName());
    }

    @Test
    public void phonesOfElevenDigitsPasswordsOfSixAndACodeAreChecked() {
        // A ten-digit phone fails the eleven-digit check before any request is sent, so each toast
        // is already there without await.
        tap(register, R.id.txt_getCode, "1391111222");
        assertEquals("请输入有效的手机号", toast());
        tap(register, R.id.txt_register, "1391111222", "123456", "abcdef");
        assertEquals("请输入有效的手机号", toast());
        tap(register, R.id.txt_register, "13911113333", "", "abcdef");
        assertEquals("验证码不能为空", toast());
        tap(register, R.id.txt_register, "13911113333", "123456", "abcde");
        assertEquals("请输入6位以上有效密码", toast());
        // Login applies the same phone check and six-character password check as register.
        tap(login, R.id.txt_load_load, "1380000000", "123456");
        assertEquals("请输入有效的手机号", toast());
        tap(login, R.id.txt_load_load, "13800000000", "12345");
        assertEquals("请输入6位以上有效密码", toast());
    }

    @Test
    public void passwordTogglesAndTheLinksSwitchCloseAndOpenTheirScreens() {
        EditText pass = login.findViewById(R.id.ed_load_passWord);
        // Each tap on img_lookPass flips the field: the first shows the password as visible text,
        // and the second returns to text class plus password variation.
        tap(login, R.id.img_lookPass);
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, pass.getInputType());
        tap(login, R.id.img_lookPass);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, pass.getInputType());
        // The forgot link starts MyChangePass_Activity, and the agreement link starts
        // WebViewClickAty and closes the register dialog.
        tap(login, R.id.txt_load_wangji);
        assertEquals(MyChangePass_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(register, R.id.txt_yonghuxieyi);
        assertEquals(WebViewClickAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(register.isShowing());

        // Each switch link closes its own dialog and shows one of the other kind, recognised as
        // the latest dialog by a view that only that kind has.
        tap(login, R.id.txt_load_register);
        assertFalse(login.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_getCode));
        tap(register, R.id.txt_load);
        assertFalse(register.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ed_load_phone));
        for (int close : new int[]{R.id.txt_guang, R.id.img_close, R.id.txt_look}) {
            tap(register, close);
            assertFalse(register.isShowing());
        }
        tap(login, R.id.img_close);
        assertFalse(login.isShowing());
    }

    @Test
    public void aThirdPartyProfileLogsInAndWithoutOneTheErrorShows() {
        // With no profile set, the three buttons each close the login dialog and toast the network
        // error, three toasts in all.
        for (int button : new int[]{R.id.img_weiXin, R.id.img_sina, R.id.img_zhifu}) {
            tap(login, button);
            assertFalse(login.isShowing());
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("登录错误，请检查网络", toast());

        // A QQ profile with a name, image and uid lets the QQ login succeed and its name reach the
        // My tab. The finally block clears it, so other tests meet no profile.
        UMShareAPI.setProfile(SHARE_MEDIA.QQ, Map.of("name", "QQ客人", "profile_image_url", "http://img/q.png", "uid", "qq-77"));
        try {
            tap(login, R.id.img_qq);
            await(() -> UserSession.getUser(main) != null);
        } finally {
            UMShareAPI.setProfile(SHARE_MEDIA.QQ, null);
        }
        assertEquals("QQ客人", myName());
    }
}
