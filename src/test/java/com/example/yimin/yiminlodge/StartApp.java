/*
 * Finds the launcher activity by reflection from the manifest's launch intent rather than naming
 * it. It advances the main looper three seconds so the splash starts its next screen. It then
 * builds whichever activity was started, and draws its decor view into a bitmap.
 */
package com.example.yimin.yiminlodge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): launches the manifest's launcher activity with the backend stand-in running,
 * lets the splash run, prints which screen it leads to and saves a picture of that screen under
 * target/. Kept out of the plain test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // A plain, never-shown Activity only supplies a package manager that knows the manifest.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // If nothing had been started after these three virtual seconds, next would be null and
        // getComponent would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        // A condition that is already true makes await idle the main looper exactly once, so work
        // the new screen posted runs before it is drawn.
        await(() -> true);
        System.out.println("Shown screen: " + screen.getSimpleName());

        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw, and NATIVE graphics mode is what makes draw produce real pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The folder comes from the screenshot.dir property, or target by default; it must already
        // exist, or FileOutputStream throws.
        File file = new File(System.getProperty("screenshot.dir", "target"), "start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file);
    }
}
