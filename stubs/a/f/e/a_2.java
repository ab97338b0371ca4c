// Stand-in for the AndroidX context helper, which no reachable registry serves. It hands on to
// the platform Context.
package a.f.e;

import android.content.Context;

public class a_2 {

    /** A colour by resource id. */
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
