/*
 * Fallback values used when preferences are unset: the system default alarm sound for both alarms,
 * and a power-source set that holds only AC.
 */
package app.dialog;

import android.media.RingtoneManager;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class NotifyDefaults {
    public static final Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    public static final Uri defaultLowRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    /**
     * One mutable HashSet instance, returned by preference reads as their default, so every caller
     * that gets the default shares it.
     */
    public static final Set<String> powerSources;

    static {
        powerSources = new HashSet<>();
        powerSources.add("AC");
    }
}
