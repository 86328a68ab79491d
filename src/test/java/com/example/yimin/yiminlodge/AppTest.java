package com.example.yimin.yiminlodge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.LodgeServer;

/**
 * Base of every test: starts the backend stand-in before the app first reads its addresses, and
 * waits for the replies that the app's requests bring back to the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final LodgeServer server = LodgeServer.start();

    /** Runs the main thread's work until done holds; fails after 5 s. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
