// Stand-in for the AndroidX activity base class, which no reachable registry serves. It hands on
// to the platform Activity and its action bar.
package a.b.k;

import android.app.Activity;

public class h extends Activity {

    /** The action bar. */
    public a t() {
        return new a(getActionBar());
    }
}
