// Stand-in for the support library's ContextCompat permission check: hands on to the framework.
package android.support.v4.app;

import android.content.Context;
import android.os.Process;

public class d_2 {

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
