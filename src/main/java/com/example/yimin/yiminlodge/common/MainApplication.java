/*
 * Sets up Fresco once per process and records each activity from its creation to its destruction
 * in a static list. exitApp uses that list to finish every screen still open. Only the created and
 * destroyed callbacks do anything; the rest are empty.
 */
package com.example.yimin.yiminlodge.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.List;

/**
 * Initialises the image library once and keeps every open activity, so that exitApp can close
 * them all.
 */
public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so exitApp needs no Application instance. Entries are added in creation order and
     * removed on destroy.
     */
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The check keeps a second initialize call from running if Fresco is already set up.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        registerActivityLifecycleCallbacks(this);
    }

    /** Finishes every open activity. */
    public static void exitApp() {
        // Loops over a copy, so removals by onActivityDestroyed cannot change the list while it is
        // being iterated.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
