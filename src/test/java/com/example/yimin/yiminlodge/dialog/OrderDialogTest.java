/*
 * Shows DialogFactory's order dialog for kinds 1 to 3 and checks which of linear_1, linear_2 and
 * txt_wei4 each kind shows. It then taps txt_wei3 on the last dialog, which must close it, copy a
 * WeChat id to the clipboard and toast the id.
 */
package com.example.yimin.yiminlodge.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDialogTest extends AppTest {

    @Test
    public void eachKindShowsItsRowsAndARowCopiesItsWeixinId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Row kind holds the expected visibilities of linear_1, linear_2 and txt_wei4; row 0 is
        // empty, so kind indexes the array directly. For example, kind 2 expects linear_1 shown
        // and the other two gone.
        int[][] visible = {{}, {View.GONE, View.GONE, View.VISIBLE}, {View.VISIBLE, View.GONE, View.GONE}, {View.VISIBLE, View.VISIBLE, View.GONE}};
        for (int kind = 1; kind <= 3; kind++) {
            DialogFactory.showOrderDialog(activity, kind);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(visible[kind][0], dialog.findViewById(R.id.linear_1).getVisibility());
            assertEquals(visible[kind][1], dialog.findViewById(R.id.linear_2).getVisibility());
            assertEquals(visible[kind][2], dialog.findViewById(R.id.txt_wei4).getVisibility());
        }
        // The latest dialog is the kind 3 one, and tapping its txt_wei3 row must dismiss it and
        // copy yiminsu03.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_wei3).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yiminsu03", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号yiminsu03已复制", ShadowToast.getTextOfLatestToast());
    }
}
