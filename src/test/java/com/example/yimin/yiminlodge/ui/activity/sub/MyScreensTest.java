/*
 * Robolectric tests for the account screens: collections, footprints, gold, feedback, messages and
 * orders, each loading from the AppTest server. login saves a full login reply for a given user id
 * through UserSession; user 1 has data on the server, and user 99 is used where the server finds
 * none or refuses. text has the list's adapter build a row view and reads one TextView from it,
 * without the row being on screen. awaitToast waits until the latest toast equals the given text.
 * pullDown performs the drag that triggers a refresh. The last test feeds callbacks a failure
 * status directly.
 */
package com.example.yimin.yiminlodge.ui.activity.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MyScreensTest extends AppTest {

    private static void login(String userId) {
        UserSession.saveLogin("{\"status\":\"200\",\"msg\":\"登录成功\",\"data\":{\"user\":{\"userId\":\"" + userId
                + "\",\"userName\":\"民宿客人\",\"phoneNumber\":\"86-13800000000\",\"head\":\"img/head1.png\",\"goid\":\"12\"}}}",
                RuntimeEnvironment.getApplication());
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void pullDown(ListView list) {
        // Down at y 10, then up at y 400 on the same x: a 390-pixel drag downward, which the list
        // treats as pull-to-refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    @Test
    public void collectionsComeAPageAtATimeWithRefreshAndTheEmptyView() {
        login("1");
        // collection("1") is the live list the server answers from. The test swaps its contents
        // for ids 2 and 3, keeps a copy, and puts that copy back at the end.
        List<String> collected = server.my.collection("1");
        List<String> before = new ArrayList<>(collected);
        collected.clear();
        collected.addAll(List.of("2", "3"));
        MyCollect_Activity screen = Robolectric.buildActivity(MyCollect_Activity.class).setup().get();
        await(() -> !screen.loadingDialog.isShowing());
        assertEquals("海边木屋", text(screen.listView, 0, R.id.txt_title));
        // Rows follow the ids' order. Row 1 is lodge 3, whose 158 price the home test also shows.
        assertEquals("158/晚起", text(screen.listView, 1, R.id.txt_price));

        // an empty later page keeps the rows shown
        screen.listView.footer.performClick();
        // The footer shows its loading label while the next page is pending, then returns to
        // "点击加载更多".
        assertEquals("正在加载...", screen.listView.footer.getText().toString());
        awaitToast("没有更多了");
        // page is 1 after asking for the second page, even though that page came back empty.
        assertEquals(1, screen.page);
        assertEquals(2, screen.lodges.size());
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        assertEquals("点击加载更多", screen.listView.footer.getText().toString());

        // a refresh asks for page 0 again; an empty first page shows the empty view
        collected.clear();
        pullDown(screen.listView);
        awaitToast("暂无收藏");
        // A refresh resets page to 0. An empty first page clears the adapter and shows the empty
        // view, unlike an empty later page.
        assertEquals(0, screen.page);
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(0, screen.adapter.getCount());
        collected.addAll(before);
    }

    @Test
    public void footprintsShowByDayAndClearingEmptiesTheScreen() {
        login("1");
        MyFootMark_Activity screen = Robolectric.buildActivity(MyFootMark_Activity.class).setup().get();
        await(() -> !screen.loadingDialog.isShowing());
        // The last group is one day. Its row holds the day's date and a nested ListView of the
        // lodges seen that day.
        int lastDay = screen.listView.getAdapter().getCount() - 1;
        View day = screen.listView.getAdapter().getView(lastDay, null, screen.listView);
        assertEquals("2024-05-01", ((TextView) day.findViewById(R.id.txt_day)).getText().toString());
        ListView lodges = day.findViewById(R.id.listView_item);
        assertEquals("古镇客栈", text(lodges, 1, R.id.txt_title));
        assertEquals("158/晚起", text(lodges, 1, R.id.txt_price));

        // The right title button clears all footprints on the server; the screen then swaps its
        // content for the empty view.
        screen.findViewById(R.id.alltitle_right_tv).performClick();
        await(() -> !screen.loadingDialog.isShowing());
        assertEquals("足迹已清空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        assertEquals(View.GONE, screen.contentView.getVisibility());

        // the server keeps none: the next first load finds nothing
        MyFootMark_Activity again = Robolectric.buildActivity(MyFootMark_Activity.class).setup().get();
        awaitToast("暂无足迹");
        assertEquals(View.VISIBLE, again.emptyView.getVisibility());
        assertEquals(View.GONE, again.contentView.getVisibility());
    }

    @Test
    public void goldShowsTheRulesAndTheUsersCount() {
        login("1");
        MyGold_Activity screen = Robolectric.buildActivity(MyGold_Activity.class).setup().get();
        // The count and the rule text are both checked, so the wait lasts until each is non-empty.
        await(() -> screen.goldCountText.length() > 0 && screen.goldContentText.length() > 0);
        assertEquals("12枚", screen.goldCountText.getText().toString());
        assertTrue(screen.goldContentText.getText().toString().startsWith("每日登录得1枚金币"));

        login("99");
        // The server does not know user 99. The gold screen toasts the refusal and leaves the
        // count empty.
        MyGold_Activity unknown = Robolectric.buildActivity(MyGold_Activity.class).setup().get();
        awaitToast("用户不存在");
        assertEquals("", unknown.goldCountText.getText().toString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        login("1");
        MyIdea_Activity screen = Robolectric.buildActivity(MyIdea_Activity.class).setup().get();
        // Text that is only spaces counts as empty. It is refused locally, the text is kept, and
        // the screen stays open.
        screen.ideaText.setText("  ");
        screen.findViewById(R.id.my_idea_send).performClick();
        awaitToast("反馈内容不能为空");
        assertFalse(screen.isFinishing());
        assertEquals("  ", screen.ideaText.getText().toString());

        screen.ideaText.setText("希望多一些海边的民宿");
        screen.findViewById(R.id.my_idea_send).performClick();
        await(screen::isFinishing);
        assertEquals("感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());
        // The server stores each feedback as [user id, text], and the newest entry is last.
        String[] last = server.my.feedback.get(server.my.feedback.size() - 1);
        assertEquals("1", last[0]);
        assertEquals("希望多一些海边的民宿", last[1]);
    }

    @Test
    public void messagesListOrShowTheEmptyViewAndTheEntryOpensSystemMessages() {
        login("1");
        MyMessage_Activity screen = Robolectric.buildActivity(MyMessage_Activity.class).setup().get();
        await(() -> !screen.loadingDialog.isShowing());
        // A message row's title joins the message type and date with a full-width space.
        assertEquals("订单提醒　2024-05-02", text(screen.listView, 0, R.id.txt_title));
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        screen.findViewById(R.id.alltitle_right_tv).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(XiTongMsg_Activity.class.getName(), next.getComponent().getClassName());
        // The system-messages screen is built from the very intent the entry started, so whatever
        // extras it carries reach the screen.
        XiTongMsg_Activity system = Robolectric.buildActivity(XiTongMsg_Activity.class, next).setup().get();
        await(() -> system.messages.size() == 2);
        assertEquals("入住送金币", text(system.listView, 1, R.id.txt_price));

        login("99");
        MyMessage_Activity none = Robolectric.buildActivity(MyMessage_Activity.class).setup().get();
        awaitToast("暂无消息");
        assertEquals(View.VISIBLE, none.emptyView.getVisibility());
        // With no messages, the empty view shows and the loading dialog is still dismissed.
        assertFalse(none.loadingDialog.isShowing());
    }

    @Test
    public void ordersShowUnpaidAndPaidPagesWhoseRowsOpenTheOrder() {
        login("1");
        MyOrder_Activity screen = Robolectric.buildActivity(MyOrder_Activity.class).setup().get();
        await(() -> !screen.loadingDialog.isShowing());
        assertEquals("山间小院", text(screen.orderListView, 0, R.id.txt_title));
        assertEquals("2024-05-01 至 2024-05-02　¥268", text(screen.paidOrderListView, 0, R.id.txt_price));

        screen.secondTabText.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, screen.secondTabIndicator.getVisibility());
        assertEquals(View.INVISIBLE, screen.firstTabIndicator.getVisibility());
        // Setting the pager directly also moves the indicator and the title color, so the tabs
        // follow the pager, not only tab clicks.
        screen.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, screen.firstTabIndicator.getVisibility());
        assertEquals(screen.getResources().getColor(R.color.TitleBar_Bg), screen.firstTabText.getCurrentTextColor());

        // An unpaid row opens LookList_Activity and a paid row opens PaySuccess_Activity. Both
        // show the order number in order_info.
        screen.orderListView.performItemClick(null, 0, 0);
        Intent unpaid = shadowOf(screen).getNextStartedActivity();
        assertEquals(LookList_Activity.class.getName(), unpaid.getComponent().getClassName());
        LookList_Activity look = Robolectric.buildActivity(LookList_Activity.class, unpaid).setup().get();
        assertTrue(((TextView) look.findViewById(R.id.order_info)).getText().toString().startsWith("订单号：20240501001\n民宿：山间小院"));
        screen.paidOrderListView.performItemClick(null, 0, 0);
        PaySuccess_Activity paid = Robolectric.buildActivity(PaySuccess_Activity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) paid.findViewById(R.id.order_info)).getText().toString().startsWith("订单号：20240420002"));

        // an empty later page keeps both lists
        screen.paidOrderListView.footer.performClick();
        awaitToast("没有更多了");
        // An empty later page of paid orders leaves the one unpaid order in orderList.
        assertEquals(1, screen.orderList.size());
        assertEquals(View.GONE, screen.paidEmptyView.getVisibility());

        // a refresh that finds nothing shows both empty views alone
        login("99");
        // Logging in as user 99 before the refresh makes the reload ask for a user with no orders,
        // so both lists empty together.
        pullDown(screen.paidOrderListView);
        awaitToast("暂无订单");
        assertEquals(View.VISIBLE, screen.orderEmptyView.getVisibility());
        assertEquals(View.VISIBLE, screen.paidEmptyView.getVisibility());
        assertEquals(0, screen.orderAdapter.getCount() + screen.paidAdapter.getCount());
    }

    @Test
    public void anotherStatusOnlyTellsTheServersMsg() {
        login("1");
        MyCollect_Activity collect = Robolectric.buildActivity(MyCollect_Activity.class).setup().get();
        await(() -> !collect.loadingDialog.isShowing());
        int shown = collect.emptyView.getVisibility();
        // Fed a status other than 200 directly, the collect callback only toasts the server's msg
        // and leaves the empty view as it was.
        new MyCollectCallback(collect, collect).onResponse("{\"status\":\"500\",\"msg\":\"系统维护中\"}", 0);
        assertEquals("系统维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, collect.emptyView.getVisibility());

        MyMessage_Activity messages = Robolectric.buildActivity(MyMessage_Activity.class).setup().get();
        await(() -> !messages.loadingDialog.isShowing());
        messages.loadingDialog.show();
        new MyMessageCallback(messages, messages).onResponse("{\"status\":\"500\",\"msg\":\"系统维护中\"}", 0);
        // The message callback also hides the loading dialog on such a status, without showing the
        // empty view.
        assertFalse(messages.loadingDialog.isShowing());
        assertEquals(View.GONE, messages.emptyView.getVisibility());
    }
}
