/*
 * Checks the settings screen under Robolectric. open builds SettingsActivity and takes its
 * SettingsFragment from the settings container, click performs a preference's click and idles the
 * looper, and pickLevel works a level dialog's picker and OK button. Tests read back the default
 * shared preferences and summaries, the same keys the alarm receiver reads in AlarmModeTest. They
 * also show that the full and low levels each refuse a value that reaches the other, with a toast.
 */
package com.fenbelix.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * A sound other than the default alarm, so choosing it visibly changes the stored value and
     * the summary.
     */
    private static final Uri OTHER_SOUND = Uri.parse("content://media/internal/audio/media/7");

    private Application app;
    private SharedPreferences prefs;
    private SettingsActivity activity;
    private SettingsActivity.SettingsFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The device's alarm sounds.
        for (Uri sound : new Uri[] {RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), OTHER_SOUND}) {
            // Media info for both sounds, so the shadow media player knows ringtones built from
            // these URIs.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /**
     * Each call builds a new activity, so preferences changed in between are read afresh.
     */
    private void open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        fragment = (SettingsActivity.SettingsFragment) activity.getFragmentManager()
                .findFragmentById(R.id.fragmentContainerSettings);
    }

    private Preference click(String key) {
        Preference preference = fragment.findPreference(key);
        // Idling lets the click's posted work, such as showing a dialog or starting the picker,
        // finish before the caller looks.
        preference.performClick(fragment.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
        return preference;
    }

    /** Opens a level dialog, scrolls its picker to the value and presses OK. */
    private Preference pickLevel(String key, int value) {
        // Cleared so that getTextOfLatestToast only sees a toast from this pick.
        ShadowToast.reset();
        Preference preference = click(key);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = dialog.findViewById(R.id.notifyLevelNumPicker);
        int old = picker.getValue();
        picker.setValue(value);
        // setValue does not call the change listener, so the test calls it itself with the old and
        // new values, as a scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return preference;
    }

    @Test
    public void fullLevelIsSavedOnlyAboveTheLowLevel() {
        open();
        // 21 is above the low level of 20 and is kept; 20 would equal it and is refused, so 21
        // stays.
        Preference level = pickLevel("notify_level", 21);
        assertEquals(21, prefs.getInt("notify_level", 100));
        assertEquals("Alarm will ring at the battery charge level 21%", level.getSummary().toString());

        pickLevel("notify_level", 20);
        assertEquals(21, prefs.getInt("notify_level", 100));
        assertEquals("Full battery notify level must be greater than low battery notify level",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lowLevelIsSavedOnlyBelowTheFullLevel() {
        open();
        // 99 is below the full level of 100 and is kept; 100 would equal it and is refused.
        Preference level = pickLevel("battery_low_level", 99);
        assertEquals(99, prefs.getInt("battery_low_level", 20));
        assertEquals("Alarm will ring when battery level drops below 99%", level.getSummary().toString());

        pickLevel("battery_low_level", 100);
        assertEquals(99, prefs.getInt("battery_low_level", 20));
        assertEquals("Low battery notify level must be lesser than full battery notify level",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedRingtonesUpdateTheirSummaries() {
        open();
        for (String key : new String[] {"ringtone", "ringtone_battery_low"}) {
            Preference ringtone = click(key);
            // The ringtone preference starts the system picker for a result and asks for alarm
            // sounds; receiveResult then hands back OTHER_SOUND as the picker would.
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(RingtoneManager.TYPE_ALARM, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, OTHER_SOUND));

            // The URI is stored as a string, and the summary becomes the sound's title.
            assertEquals(OTHER_SOUND.toString(), prefs.getString(key, null));
            assertEquals(RingtoneManager.getRingtone(app, OTHER_SOUND).getTitle(app), ringtone.getSummary().toString());
        }
    }

    @Test
    public void lowAlarmSwitchAndPowerSourcesStoreWhatTheReceiverReads() {
        open();
        // Opening the screen has already stored the default source set, AC alone; the low alarm
        // switch starts off and one click turns it on.
        assertEquals(Collections.singleton("AC"), prefs.getStringSet("power_source_preference", null));
        assertFalse(prefs.getBoolean("battery_low_alarm", false));
        click("battery_low_alarm");
        assertTrue(prefs.getBoolean("battery_low_alarm", false));
    }

    @Test
    public void upReturnsToTheMainScreen() {
        open();
        // The host's navigateUpTo then brings the parent back; Robolectric does not emulate it.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        // The parent activity is MainActivity, which is where Up leads.
        assertEquals(MainActivity.class.getName(), activity.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void removeAdsIsDisabledForASubscriber() {
        open();
        assertTrue(fragment.findPreference("remove_ads").isEnabled());
        click("remove_ads");
        assertEquals(RemoveAdsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The subscription flag in "inAppPref" disables the entry, which shows once the screen is
        // opened again.
        app.getSharedPreferences("inAppPref", 0).edit().putBoolean("remove_ads_one_month", true).commit();
        open();
        assertFalse(fragment.findPreference("remove_ads").isEnabled());
    }
}
