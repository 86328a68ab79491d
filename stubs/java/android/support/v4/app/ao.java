// Stand-in for the support library's FragmentManager: wraps the framework's FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class ao {
    final FragmentManager manager;

    public ao(FragmentManager manager) {
        this.manager = manager;
    }
}
