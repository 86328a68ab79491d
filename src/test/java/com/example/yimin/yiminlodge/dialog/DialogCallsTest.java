/*
 * Exercises DialogFactory and DialogUtils on a bare Activity built fresh before each test. It
 * checks the loading dialog's text, image controller and 150dp square window. The call dialog must
 * start ACTION_CALL only once CALL_PHONE is granted, and the cache-clearing confirm toasts and
 * zeroes its label unless the size is 0kb. It also checks the texts set by the message, progress
 * and alert builders, and that the copy dialog fills the clipboard only from its positive button.
 * Last, WBShareActivity must be declared in the manifest and open without finishing.
 */
package com.example.yimin.yiminlodge.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.WBShareActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class DialogCallsTest extends AppTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The result is cast to TextView at each call site, so every id passed here, buttons included,
     * must name a TextView.
     */
    private static TextView view(AlertDialog dialog, int id) {
        return dialog.getWindow().findViewById(id);
    }

    @Test
    public void loadingDialogShowsTheLoadingImageAndTextAt150dp() {
        Dialog dialog = DialogFactory.createLoadingDialog(activity, "正在加载");
        dialog.show();
        assertEquals("正在加载", ((TextView) dialog.findViewById(R.id.loadText)).getText().toString());
        assertNotNull(((SimpleDraweeView) dialog.findViewById(R.id.load)).getController());
        // The expected side comes from DialogFactory.dpToPx itself, so the check holds at whatever
        // density the runner uses.
        int side = DialogFactory.dpToPx(activity, 150);
        assertEquals(side, dialog.getWindow().getAttributes().width);
        assertEquals(side, dialog.getWindow().getAttributes().height);
    }

    @Test
    public void callDialogCallsOnlyWithThePermission() {
        DialogFactory.showCallDialog("4008001234", activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("4008001234", view(dialog, R.id.explain_scenic_text1).getText().toString());
        // Without CALL_PHONE the confirm button only dismisses the dialog and starts nothing.
        view(dialog, R.id.confirm_scenic_btn).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the permission is granted, the confirm button carries the call label and starts
        // ACTION_CALL with a tel: URI built from the number.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        DialogFactory.showCallDialog("4008001234", activity);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("呼叫", view(dialog, R.id.confirm_scenic_btn).getText().toString());
        view(dialog, R.id.confirm_scenic_btn).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());

        // Cancel closes the dialog without a call, even with the permission granted.
        DialogFactory.showCallDialog("4008001234", activity);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        view(dialog, R.id.confirm_scenic_btn_cancle).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmDialogClearsTheCacheUnlessItIsEmpty() {
        // The label stands for a cache-size display; confirming must rewrite it to 0kb.
        TextView label = new TextView(activity);
        label.setText("12kb");
        DialogFactory.showConfirmDialog(activity, "12kb", label);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        view(dialog, R.id.confirm_scenic_btn).performClick();
        assertEquals("共为您清除了12kb", ShadowToast.getTextOfLatestToast());
        assertEquals("0kb", label.getText().toString());
        assertFalse(dialog.isShowing());

        // Clearing the toasts first makes the null check below prove that the 0kb case shows no
        // toast, rather than finding the earlier one.
        ShadowToast.reset();
        DialogFactory.showConfirmDialog(activity, "0kb", label);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        view(dialog, R.id.confirm_scenic_btn).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogUtilsShowTheirTexts() {
        // A null message falls back to the sending_request string; the effect of the boolean is
        // not checked.
        Dialog message = DialogUtils.createMessageDialog(activity, null, true);
        assertEquals(activity.getString(R.string.sending_request), ((TextView) message.findViewById(R.id.tvLoad)).getText().toString());
        message = DialogUtils.createMessageDialog(activity, "请稍候", false);
        assertEquals("请稍候", ((TextView) message.findViewById(R.id.tvLoad)).getText().toString());

        Dialog progress = DialogUtils.createProgressDialog(activity, "处理中");
        assertEquals("处理中", ((TextView) progress.findViewById(R.id.all_progress_tv)).getText().toString());
        Dialog textProgress = DialogUtils.createTextProgressDialog(activity, "等待中");
        assertEquals("等待中", ((TextView) textProgress.findViewById(R.id.proress_dialog_tv)).getText().toString());

        DialogUtils.showAlertDialog(activity, "通知", "明天有雨");
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("通知", alert.getTitle().toString());
        assertEquals("明天有雨", alert.getMessage().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void copyDialogCopiesOnlyOnCopy() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        DialogUtils.showCopyDialog("床前明月光", activity);
        // AlertDialog buttons deliver their clicks through a message on the main looper, so it is
        // idled before the clipboard is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(clipboard.hasPrimaryClip());

        DialogUtils.showCopyDialog("床前明月光", activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("床前明月光", clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weiboShareCallbackActivityIsDeclaredAndOpens() throws Exception {
        // getActivityInfo throws NameNotFoundException when the manifest lacks the activity, so a
        // missing declaration fails here.
        assertNotNull(activity.getPackageManager().getActivityInfo(new ComponentName(activity, WBShareActivity.class), 0));
        WBShareActivity callback = Robolectric.buildActivity(WBShareActivity.class).setup().get();
        // Still not finishing after setup means the activity did not close itself while being
        // created, started or resumed.
        assertFalse(callback.isFinishing());
    }
}
