// Stand-in for the AndroidX action bar, which no reachable registry serves. It hands on to the
// platform action bar.
package a.b.k;

import android.app.ActionBar;

public class a {

    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the elevation. */
    public void j(float elevation) {
        actionBar.setElevation(elevation);
    }

    /** Sets the title. */
    public void l(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** Shows or hides the Up arrow. */
    public void i(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /** Hides the bar. */
    public void e() {
        actionBar.hide();
    }
}
