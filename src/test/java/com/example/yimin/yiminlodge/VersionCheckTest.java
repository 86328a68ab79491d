/*
 * Drives MainActivity's version check against the test server by changing the version the server
 * offers. An offer of 1.1.3 shows an update dialog, whose update button leads through a confirm
 * alert to UpdateService. That service's download ends in an installer intent for the fetched
 * file. The dialog's other buttons just close it. VersionCallback is also fed raw replies: status
 * 1900 toasts its msg, and any other status shows nothing.
 */
package com.example.yimin.yiminlodge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.yimin.yiminlodge.service.UpdateService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VersionCheckTest extends AppTest {

    /**
     * server is static in AppTest and shared by every test, so the offered version is put back
     * after each test.
     */
    @After
    public void offerTheAppsOwnVersionAgain() {
        server.users.androidVersion = "1.1.2";
    }

    /**
     * Raises the offered version before a fresh MainActivity runs its check, then waits until the
     * reply has come back and a dialog exists.
     */
    private Dialog updateDialog() {
        server.users.androidVersion = "1.1.3";
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        Dialog dialog = updateDialog();
        assertEquals("有新版本(1.1.3)", ((TextView) dialog.findViewById(R.id.txt_version)).getText().toString());
        dialog.findViewById(R.id.txt_updata).performClick();
        assertFalse(dialog.isShowing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirm_scenic_btn).performClick();

        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records a started service, so the test creates it and delivers the
        // start command itself.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Read as the installer reads it; left open: closing needs java.io opened to Robolectric.
        byte[] apk = app.getContentResolver().openInputStream(install.getData()).readAllBytes();
        // The installer's URI must resolve through the content resolver to the downloaded body,
        // here the text yiminlodge 1.1.3.
        assertEquals("yiminlodge 1.1.3", new String(apk, "UTF-8"));
    }

    @Test
    public void theOtherButtonsCloseAndTheSameVersionOrAnotherStatusOffersNothing() {
        for (int button : new int[]{R.id.txt_hui, R.id.txt_cancel}) {
            Dialog dialog = updateDialog();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            // Clearing the latest dialog makes the next pass wait for its own new dialog rather
            // than the one just closed.
            ShadowDialog.reset();
        }
        server.users.androidVersion = "1.1.2";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for versionBean lets the activity's own check finish first, so it adds nothing
        // to the toasts counted below.
        await(() -> main.versionBean != null);
        // Replies are fed straight to onResponse, with no network. Only the 1900 reply toasts, so
        // the count is 1, the latest text is its msg, and neither reply opens a dialog.
        new VersionCallback(main).onResponse("{\"status\":\"1900\",\"msg\":\"暂无版本\"}", 0);
        new VersionCallback(main).onResponse("{\"status\":\"500\",\"msg\":\"其他\"}", 0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("暂无版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
