// Stand-in for the support library's AppCompatActivity: a FragmentActivity and nothing more.
package android.support.v7.app;

import android.support.v4.app.aj;

public class p extends aj {
}
