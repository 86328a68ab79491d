// Stand-in for the support library's FragmentActivity: a framework Activity whose j() gives its
// fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class aj extends Activity {

    public ao j() {
        return new ao(getFragmentManager());
    }
}
