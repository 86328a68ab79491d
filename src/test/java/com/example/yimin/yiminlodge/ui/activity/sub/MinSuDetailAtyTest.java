/*
 * Robolectric tests for MinSuDetailAty, the lodge detail screen, run against the server that
 * AppTest provides. open wraps a HouseBean in a Bundle under "bean" and that Bundle in the Intent
 * under "bund"; the screen reads the bean from there. The bean's html and image paths are relative
 * and come back resolved against server.base(). The collect test opens several screens on the same
 * lodge to show that each screen keeps its own collected flag while the server decides the
 * outcome. Other tests cover collecting without a login, sharing to each platform through the
 * stubbed ShareAction, and the page links the WebViewClient consumes.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.bean.HouseBean;
import com.example.yimin.yiminlodge.dialog.UserSession;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MinSuDetailAtyTest extends AppTest {

    private static MinSuDetailAty open(int hotelId) {
        // The hotel id appears both in the html path and in the bean, so open(2) loads
        // server.base() + "hotel/2.html".
        HouseBean bean = new HouseBean("山间小院", "img/hotel1.png", null, "hotel/" + hotelId + ".html", 1, 1, hotelId, 199);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        return Robolectric.buildActivity(MinSuDetailAty.class, new Intent().putExtra("bund", bundle)).setup().get();
    }

    /**
     * Reads which resource the collect image's current drawable was created from, to tell the
     * collected icon from the uncollected one.
     */
    private static int icon(MinSuDetailAty detail) {
        return shadowOf(detail.collectImage.getDrawable()).getCreatedFromResId();
    }

    private static void tapCollect(MinSuDetailAty detail) {
        detail.collectImage.performClick();
        // The image is unclickable while the collect request is pending, so a second tap cannot
        // send a second request. Waiting until it is clickable again means the reply has been
        // handled.
        assertFalse(detail.collectImage.isClickable());
        await(detail.collectImage::isClickable);
    }

    @Test
    public void loggedInUserCollectsAndUncollectsTheLodge() {
        UserSession.saveLogin("{\"status\":\"200\",\"data\":{\"user\":{\"userId\":\"1\"}}}", RuntimeEnvironment.getApplication());
        MinSuDetailAty first = open(2);
        // Both screens open before anything is collected, so the second still believes the lodge
        // is uncollected when it taps later.
        MinSuDetailAty second = open(2);
        assertEquals(server.base() + "hotel/2.html", shadowOf(first.webView).getLastLoadedUrl());

        tapCollect(first);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.minu_detail_alreadshou, icon(first));
        // The server already holds the collection from the first screen, so it answers "已收藏" and
        // the second screen keeps its uncollected icon.
        tapCollect(second);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.minsu_detail_shou, icon(second));

        MinSuDetailAty third = open(2);
        // Opened after the collect, this screen learns from the server that the lodge is collected
        // and sets isCollected.
        await(() -> third.isCollected);
        assertEquals(R.mipmap.minu_detail_alreadshou, icon(third));

        tapCollect(first);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.minsu_detail_shou, icon(first));
        // The first screen has uncollected the lodge, so the server answers "未收藏" to the third.
        // The third screen's flag still stays true; a refusal does not resync it.
        tapCollect(third);
        assertEquals("未收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(third.isCollected);
    }

    @Test
    public void collectWithoutLoginAsksToLogIn() {
        // No login is saved in this test, so tapping collect shows a confirm dialog. Its
        // btnSureCollect closes that dialog and opens the login dialog, and nothing is collected.
        MinSuDetailAty detail = open(1);
        detail.collectImage.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btnSureCollect).performClick();
        assertFalse(ask.isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.ed_load_phone));
        assertFalse(detail.isCollected);
    }

    @Test
    public void shareSendsTheLodgeToEachPlatform() {
        MinSuDetailAty detail = open(1);
        // rows and platforms are parallel arrays: tapping rows[i] must share to platforms[i].
        int[] rows = {R.id.detail_share_qq_rl, R.id.detail_share_wei_rl, R.id.detail_share_quan_rl, R.id.detail_share_qqzone_rl, R.id.detail_share_sina_rl};
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
        for (int i = 0; i < rows.length; i++) {
            // The sheet is reopened on each pass because tapping a row dismisses it, as the next
            // assertion checks.
            detail.findViewById(R.id.minsu_detail_aty_share).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.getContentView().findViewById(rows[i]).performClick();
            assertFalse(popup.isShowing());
            assertEquals(platforms[i], ShareAction.lastPlatform);
            assertEquals("分享成功啦", ShadowToast.getTextOfLatestToast());
            // The thumbnail is the bean's image path resolved against the server base.
            assertEquals(server.base() + "img/hotel1.png", ShareAction.lastMedia.thumb.url);
            // Qzone sends the title as text; moments put the title in the description
            assertEquals(platforms[i] == SHARE_MEDIA.QZONE ? "山间小院" : "怡民宿，看得见的风景", ShareAction.lastText);
            assertEquals(platforms[i] == SHARE_MEDIA.WEIXIN_CIRCLE ? "山间小院" : "怡民宿，看得见的风景", ShareAction.lastMedia.description);
        }
        // After the loop, lastMedia holds the last share (SINA). Its url is the resolved html
        // path, and its title is the lodge name.
        assertEquals(server.base() + "hotel/1.html", ShareAction.lastMedia.url);
        assertEquals("山间小院", ShareAction.lastMedia.title);
        detail.findViewById(R.id.minsu_detail_aty_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The cancel row closes the sheet without sharing.
        popup.getContentView().findViewById(R.id.detail_share_cancle).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void pageLinks() {
        MinSuDetailAty detail = open(1);
        WebViewClient client = shadowOf(detail.webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(detail.webView, "app://x/minsu={\"hotelHtml\":\"hotel/3.html\",\"hotelId\":3}"));
        Intent it = shadowOf(detail).getNextStartedActivity();
        assertEquals(3, ((HouseBean) it.getBundleExtra("bund").getSerializable("bean")).getHotelId());

        // A link containing ":zixun:" opens a dialog in a form where txt_wei4 is shown and
        // linear_1 is hidden.
        assertTrue(client.shouldOverrideUrlLoading(detail.webView, "a:zixun:b"));
        Dialog order = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, order.findViewById(R.id.txt_wei4).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.linear_1).getVisibility());

        // The furtherReading link is consumed, while other http links are left to the WebView.
        // Neither one starts an activity.
        assertTrue(client.shouldOverrideUrlLoading(detail.webView, "http://x/furtherReading"));
        assertFalse(client.shouldOverrideUrlLoading(detail.webView, "http://x/more.html"));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
