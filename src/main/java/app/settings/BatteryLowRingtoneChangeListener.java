/*
 * Keeps the low-battery sound preference's summary in step with a new choice. Each change passes
 * the new value as a string to the fragment, then returns true so the change is stored.
 */
package app.settings;

import android.preference.Preference;

import com.fenbelix.batteryalarm.SettingsActivity;

public class BatteryLowRingtoneChangeListener implements Preference.OnPreferenceChangeListener {

    public final SettingsActivity.SettingsFragment settingsFragment;
    public final Preference preference;

    public BatteryLowRingtoneChangeListener(SettingsActivity.SettingsFragment settingsFragment, Preference preference) {
        this.settingsFragment = settingsFragment;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Updates the preference given at construction, not the one passed to this call.
        settingsFragment.applyBatteryLowRingtoneSummary(this.preference, newValue.toString());
        return true;
    }
}
