/*
 * Gives every screen a single onCreate that sets the shared context fields, then calls four hooks
 * in sequence. Subclasses therefore set their layout before finding views, and find views before
 * wiring listeners. Results are filtered so subclasses only see successful ones. openActivity
 * starts a screen with optional extras.
 */
package com.example.yimin.yiminlodge.ui.activity.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Runs a screen's set-up in a fixed order: onCreateContent, bindViews, bindListeners, initPages.
 */
public abstract class BaseActivity extends FragmentActivity {

    public Context context;
    public Activity activity;
    public Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three fields point at this activity. They are set before the hooks, so subclasses
        // can use them inside the hooks.
        context = this;
        activity = this;
        currentActivity = this;
        // Order matters: bindViews needs the layout set here, and bindListeners needs the views
        // that bindViews found.
        onCreateContent(savedInstanceState);
        bindViews();
        bindListeners();
        initPages();
    }

    protected abstract void onCreateContent(Bundle savedInstanceState);

    protected abstract void bindViews();

    protected abstract void bindListeners();

    protected abstract void initPages();

    /** A result that came back RESULT_OK. */
    protected abstract void onResultReceived(int requestCode, Intent data);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and any other codes are dropped here, so onResultReceived never sees
        // them.
        if (resultCode == RESULT_OK) {
            onResultReceived(requestCode, data);
        }
    }

    /** Opens a screen, with the bundle's extras when one is given. */
    public void openActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
