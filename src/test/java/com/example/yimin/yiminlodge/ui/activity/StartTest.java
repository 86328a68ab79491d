/*
 * Tests the splash QiDong_Activity and the guide Welcome_Activity. splashLeadsTo builds the
 * splash, advances the main looper three seconds, checks that the splash finished and returns the
 * intent it started. On the first run the splash leads to the guide, and once UserSession's
 * welcome flag is set it leads to MainActivity. On the guide, page 3 marks dotFour black and
 * dotOne white. Tapping the last page sets the flag, finishes the guide and opens MainActivity.
 */
package com.example.yimin.yiminlodge.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.yimin.yiminlodge.AppTest;
import com.example.yimin.yiminlodge.MainActivity;
import com.example.yimin.yiminlodge.R;
import com.example.yimin.yiminlodge.dialog.UserSession;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTest {

    private Intent splashLeadsTo() {
        QiDong_Activity splash = Robolectric.buildActivity(QiDong_Activity.class).setup().get();
        // Three virtual seconds must be enough for the splash to start its next screen and finish,
        // or the asserts below fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheGuideOnTheFirstRunAndTheMainScreenLater() {
        assertEquals(Welcome_Activity.class.getName(), splashLeadsTo().getComponent().getClassName());
        // The flag is stored for the application, so the next splash built reads it and skips the
        // guide.
        UserSession.setWelcomeShown(RuntimeEnvironment.getApplication(), true);
        assertEquals(MainActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    @Test
    public void guideDotsFollowThePageAndTheLastPageOpensTheMainScreen() {
        Welcome_Activity guide = Robolectric.buildActivity(Welcome_Activity.class).setup().get();
        android.support.v4.view.ViewPager pager = guide.findViewById(R.id.welcome_viewPager);
        pager.setCurrentItem(3);
        assertEquals(R.mipmap.yuan_black, shadowOf(guide.dotFour.getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.yuan_write, shadowOf(guide.dotOne.getBackground()).getCreatedFromResId());

        // Pages are searched among the pager's children rather than by id; after
        // setCurrentItem(3), the last page is among them.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick(); // the last page, the only one that takes a tap
            }
        }
        assertTrue(UserSession.isWelcomeShown(guide));
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
