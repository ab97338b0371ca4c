/*
 * Wraps the private inAppPref preferences file with one editor. The one-month ad flag is written
 * with commit, which blocks until it is stored.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreferences {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdPreferences(Context context) {
        this.prefs = context.getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public void setRemoveAdsOneMonth(boolean value) {
        this.editor.putBoolean("remove_ads_one_month", value).commit();
    }
}
