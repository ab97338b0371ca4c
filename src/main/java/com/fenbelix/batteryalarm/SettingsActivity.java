/*
 * Hosts a PreferenceFragment that loads settings_screen and fills in summaries for two battery
 * levels and two ringtones. It attaches listeners from app.settings, each built with the fragment
 * and its preference. Either ringtone summary falls back to the default alarm URI when the stored
 * URI gives no ringtone or one titled "Unknown". In that case the default is saved through
 * AlarmPrefs' editor and read back. The remove_ads entry is disabled while AdPreferences holds
 * remove_ads_one_month as true.
 */
package com.fenbelix.batteryalarm;

import a.b.k.h;

import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import app.settings.BatteryLevelClickListener;
import app.settings.BatteryLowRingtoneChangeListener;
import app.settings.NotifyLevelClickListener;
import app.settings.RingtoneChangeListener;
import app.prefs.AdPreferences;
import app.prefs.AlarmPrefs;

public class SettingsActivity extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        t().j(0.0F);
        t().l("Settings");
        t().i(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(a.f.e.a_2.a(this, R.color.colorPrimary));
        }

        // The fragment is added only when the layout has the container. A non-null
        // savedInstanceState means the fragment manager restores the existing fragment, and adding
        // again would stack a second copy.
        if (findViewById(R.id.fragmentContainerSettings) != null) {
            if (savedInstanceState != null) {
                return;
            }
            getFragmentManager().beginTransaction().add(R.id.fragmentContainerSettings, new SettingsActivity.SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragment {
        /**
         * This is registered in onResume and unregistered in onPause; its callback body is empty.
         */
        public SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;
        public AlarmPrefs appSettings;
        public SharedPreferences sharedPreferences;
        public AdPreferences adPreferences;

        /**
         * Resolves the ringtone at path to get its title. If none resolves or its title is
         * "Unknown", the default alarm URI is written under "ringtone" with apply and read back
         * through getFullRingtone, so the summary shows the default's title.
         */
        public final void applyRingtoneSummary(Preference preference, String path) {
            Ringtone ringtone;
            Ringtone stored = RingtoneManager.getRingtone(getActivity(), Uri.parse(path));
            if (stored == null || stored.getTitle(getActivity()).equals("Unknown")) {
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                this.appSettings.editor.putString("ringtone", String.valueOf(defaultUri));
                this.appSettings.editor.apply();
                ringtone = RingtoneManager.getRingtone(getActivity(), Uri.parse(appSettings.getFullRingtone()));
            } else {
                ringtone = stored;
            }
            preference.setSummary(ringtone.getTitle(getActivity()));
        }
        /**
         * Works like applyRingtoneSummary but for the "ringtone_battery_low" key, reading back
         * through getLowRingtone.
         */
        public final void applyBatteryLowRingtoneSummary(Preference preference, String path) {
            Ringtone ringtone;
            Ringtone stored = RingtoneManager.getRingtone(getActivity(), Uri.parse(path));
            if (stored == null || stored.getTitle(getActivity()).equals("Unknown")) {
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                this.appSettings.editor.putString("ringtone_battery_low", String.valueOf(defaultUri));
                this.appSettings.editor.apply();
                ringtone = RingtoneManager.getRingtone(getActivity(), Uri.parse(appSettings.getLowRingtone()));
            } else {
                ringtone = stored;
            }
            preference.setSummary(ringtone.getTitle(getActivity()));
        }
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.settings_screen);

            this.appSettings = new AlarmPrefs(getActivity().getApplicationContext());
            adPreferences = new AdPreferences(getActivity().getApplicationContext());
            this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            sharedPreferences.edit();

            Preference notifyLevelPreference = getPreferenceManager().findPreference("notify_level");
            // Shows the int stored under notify_level, or 100 when absent, so a stored 90 gives
            // "...charge level 90%".
            notifyLevelPreference.setSummary("Alarm will ring at the battery charge level " + this.sharedPreferences.getInt("notify_level", 100) + "%");
            notifyLevelPreference.setOnPreferenceClickListener(new NotifyLevelClickListener(this, notifyLevelPreference));

            Preference ringtonePreference = getPreferenceManager().findPreference("ringtone");
            ringtonePreference.setDefaultValue(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            applyRingtoneSummary(ringtonePreference, this.appSettings.getFullRingtone());
            ringtonePreference.setOnPreferenceChangeListener(new RingtoneChangeListener(this, ringtonePreference));

            Preference batteryLevelPreference = getPreferenceManager().findPreference("battery_low_level");
            // Falls back to 20 when battery_low_level is unset, so the summary reads "...drops
            // below 20%".
            batteryLevelPreference.setSummary("Alarm will ring when battery level drops below " + this.sharedPreferences.getInt("battery_low_level", 20) + "%");
            batteryLevelPreference.setOnPreferenceClickListener(new BatteryLevelClickListener(this, batteryLevelPreference));


            Preference batteryLowRingTonePreference = getPreferenceManager().findPreference("ringtone_battery_low");
            batteryLowRingTonePreference.setDefaultValue(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            applyBatteryLowRingtoneSummary(batteryLowRingTonePreference, this.appSettings.getLowRingtone());
            batteryLowRingTonePreference.setOnPreferenceChangeListener(new BatteryLowRingtoneChangeListener(this, batteryLowRingTonePreference));

            Preference removeAdsPreference = getPreferenceManager().findPreference("remove_ads");
            // Reads the raw boolean under "remove_ads_one_month", which is false when absent, so
            // the entry stays enabled. The check runs once in each onCreate.
            if (adPreferences.prefs.getBoolean("remove_ads_one_month", false)) {
                removeAdsPreference.setEnabled(false);
            }


            preferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

                }
            };
        }

        @Override
        public void onPause() {
            super.onPause();
            // Unregistering here pairs with registering in onResume, so the listener is attached
            // only while the fragment is resumed. onCreate has always built it by then.
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        }

        @Override
        public void onResume() {
            super.onResume();
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        }
    }
}
