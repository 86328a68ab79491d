package com.example.yimin.yiminlodge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.yimin.yiminlodge.service.UpdateService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class VersionCheckTest extends AppTest {

    @After
    public void offerTheAppsOwnVersionAgain() {
        server.users.androidVersion = "1.1.2";
    }

    private Dialog updateDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        server.users.androidVersion = "1.1.3";
        Dialog dialog = updateDialog();
        assertEquals("有新版本(1.1.3)", ((TextView) dialog.findViewById(R.id.txt_version)).getText().toString());
        dialog.findViewById(R.id.txt_updata).performClick();
        assertFalse(dialog.isShowing());

        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.confirm_scenic_btn).performClick();
        assertFalse(confirm.isShowing());
        MainActivity main = MainActivity.instance;
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        await(() -> shadowOf(main.getApplication()).peekNextStartedActivity() != null);

        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Read as the installer reads it; left open: closing needs java.io opened to Robolectric.
        InputStream apk = main.getContentResolver().openInputStream(install.getData());
        assertEquals("yiminlodge 1.1.3", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void theOtherButtonsCloseTheDialogAndTheSameVersionOffersNothing() {
        server.users.androidVersion = "1.1.3";
        for (int button : new int[]{R.id.txt_hui, R.id.txt_cancel}) {
            Dialog dialog = updateDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            ShadowDialog.reset();
        }
        server.users.androidVersion = "1.1.2";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.versionBean != null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyStatus200ChecksTheVersionAnd1900ShowsTheMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new VersionCallback(main).a("{\"status\":\"1900\",\"msg\":\"暂无版本信息\"}", 0);
        assertEquals("暂无版本信息", ShadowToast.getTextOfLatestToast());
        new VersionCallback(main).a("{\"status\":\"500\",\"msg\":\"其他\"}", 0);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
