/*
 * Robolectric tests for WebViewClickAty, a screen that shows one web page given by intent extras.
 * open builds and sets up the activity with a fixed url and name and a given title. popup returns
 * the latest PopupWindow the application shadow recorded, which is the share sheet. The tests
 * cover loading, the title bar, the back button, the share sheet, a tel: link that opens a call
 * dialog, and a share link that needs a login. ShareAction here is a stub that keeps what it last
 * shared in static fields, so each check reads what the most recent share tap sent.
 */
package com.example.yimin.yiminlodge.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WebViewClickAtyTest extends AppTest {

    private static WebViewClickAty open(String title) {
        // The name extra fills the title bar. With a null title the share button is GONE, and a
        // non-null title becomes the shared page's title.
        Intent it = new Intent().putExtra("url", "http://x/page.html").putExtra("name", "用户协议").putExtra("title", title);
        return Robolectric.buildActivity(WebViewClickAty.class, it).setup().get();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void showsThePageWithItsNameAndBackCloses() {
        WebViewClickAty page = open(null);
        assertEquals("http://x/page.html", shadowOf(page.webView).getLastLoadedUrl());
        // MIXED_CONTENT_NEVER_ALLOW stops a secure page from loading plain-http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView.getSettings().getMixedContentMode());
        // Returning false leaves ordinary http links for the WebView to load itself.
        assertFalse(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://x/next.html"));
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.minsu_detail_aty_share).getVisibility());
        page.findViewById(R.id.layoutButton_back).performClick();
        assertTrue(page.isFinishing());

        page = open("好文");
        page.findViewById(R.id.minsu_detail_aty_share).performClick();
        // The detail test maps detail_share_wei_rl to SHARE_MEDIA.WEIXIN. Here only the shared url
        // and title are checked.
        popup().getContentView().findViewById(R.id.detail_share_wei_rl).performClick();
        assertEquals("http://x/page.html", ShareAction.lastMedia.url);
        assertEquals("好文", ShareAction.lastMedia.title);
    }

    @Test
    public void telLinkShowsTheCallDialogWhoseButtonCalls() {
        WebViewClickAty page = open(null);
        // CALL_PHONE is granted before the link because the dialog's confirm button below is
        // expected to start ACTION_CALL directly.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // True means the client consumes the tel: link instead of loading it. The number after
        // "tel:" is what the dialog shows.
        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "tel:4000000000"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("4000000000", ((TextView) dialog.findViewById(R.id.explain_scenic_text1)).getText().toString());
        dialog.findViewById(R.id.confirm_scenic_btn).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void shareLinkNeedsALoginAndSharesTheRegisterLink() {
        WebViewClickAty page = open(null);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:4000000000"));
        // A tel link only opens a dialog, so no popup exists yet. This null baseline lets the next
        // step show that the share link without a login opens none either.
        assertEquals(null, popup());

        // Without a login, the share request link opens the login dialog (the one holding
        // ed_load_phone) in place of the share sheet.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "js://ios:fengxiang"));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ed_load_phone));
        assertEquals(null, popup());

        UserSession.saveLogin("{\"status\":\"200\",\"data\":{\"user\":{\"userId\":\"1\"}}}", page);
        client.shouldOverrideUrlLoading(page.webView, "js://ios:fengxiang");
        popup().getContentView().findViewById(R.id.detail_share_qq_rl).performClick();
        // Once logged in, the link shares a register page whose url ends with "?" plus the user id
        // (1 here) and a fixed invitation title, not the page's own.
        assertTrue(ShareAction.lastMedia.url.endsWith("index.html?1"));
        assertEquals("注册输入邀请码，一起来住民宿", ShareAction.lastMedia.title);
    }
}
