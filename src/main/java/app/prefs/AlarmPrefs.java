/*
 * Gives the receiver the default shared preferences and resolves each alarm's sound as a URI
 * string. When no sound was chosen, it falls back to the system default alarm sound.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.dialog.NotifyDefaults;

public class AlarmPrefs {

    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public AlarmPrefs(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.prefs.edit();
    }

    public String getFullRingtone() {
        // The ringtone key holds the full-battery sound. The low alarm reads ringtone_battery_low
        // instead.
        return this.prefs.getString("ringtone", String.valueOf(NotifyDefaults.defaultRingtone));
    }

    public String getLowRingtone() {
        return this.prefs.getString("ringtone_battery_low", String.valueOf(NotifyDefaults.defaultLowRingtone));
    }
}
