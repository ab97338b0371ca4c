/*
 * Runs alarm mode end to end under Robolectric. setUp stores the two alarm sounds and turns the
 * low alarm on, registers media for those sounds, clicks the main screen's switch and starts
 * MainService from the very intent that click recorded, so each test begins with alarm mode on.
 * Tests then post battery broadcasts through send and battery and check the ringtone in
 * BatteryReceiver's static field, the alarms set with AlarmManager, the status notification with
 * id 1 and the stop screens.
 */
package com.fenbelix.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import app.receiver.BatteryReceiver;

import com.fenbelix.batteryalarm.services.MainService;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Alarm mode as the main screen starts it, with the battery broadcasts the device would send. */
@RunWith(RobolectricTestRunner.class)
public class AlarmModeTest {

    /**
     * Two different sounds, so a test can tell from the ringtone's URI whether the full or the low
     * alarm rang.
     */
    private static final Uri FULL_SOUND = Uri.parse("content://media/internal/audio/media/1");
    private static final Uri LOW_SOUND = Uri.parse("content://media/internal/audio/media/2");

    private Application app;
    private ServiceController<MainService> service;

    @Before
    public void setUp() {
        // The ringtone field is static and would otherwise carry a sound over from an earlier
        // test, which would break the null checks.
        BatteryReceiver.alarmRingtone = null;
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("ringtone", FULL_SOUND.toString())
                .putString("ringtone_battery_low", LOW_SOUND.toString())
                .putBoolean("battery_low_alarm", true).commit();
        // The device's alarm sounds and a hearable alarm volume.
        for (Uri sound : new Uri[] {FULL_SOUND, LOW_SOUND}) {
            // Robolectric's media player needs info registered for a data source before it can
            // prepare and play it; each sound gets a 60-second length and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        app.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);

        // The main screen's switch starts the service.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With fresh preferences the switch starts unchecked, so this click checks it and
        // MainActivity calls startService. Robolectric only records that call, so the recorded
        // intent is taken back and the service is created and given one start command by hand.
        main.alarmModeSwitch.performClick();
        Intent started = shadowOf(main).getNextStartedService();
        service = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
    }

    /**
     * Scale is fixed at 100, so level equals the percentage; idling the main looper delivers the
     * broadcast before the caller asserts.
     */
    private void send(String action, int level, int status, int plugged) {
        app.sendBroadcast(new Intent(action).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void battery(int level, int status, int plugged) {
        send(Intent.ACTION_BATTERY_CHANGED, level, status, plugged);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    private boolean pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, false);
    }

    private Notification status() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    /**
     * The PendingIntent's shadow keeps the intent it wraps, so this yields the class of the screen
     * that a tap on the notification opens.
     */
    private String target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void alarmModeRunsInForeground() {
        assertTrue(pref("service_running"));
        // The foreground notification's title has a capital "Alarm", unlike the status
        // notification's title, so the two cannot be mistaken for each other.
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("channel_1", foreground.getChannelId());
        assertEquals("Battery Alarm mode is on", foreground.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void lowBatteryRingsLowSoundAndSchedulesLowStopScreen() {
        // Level 20 rings while 21 does not (see the next test but one), so the low level in effect
        // is reached at 20 inclusive.
        battery(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);

        assertTrue(BatteryReceiver.alarmRingtone.isPlaying());
        assertEquals(LOW_SOUND, BatteryReceiver.alarmRingtone.getUri());
        assertEquals(AudioManager.STREAM_ALARM, BatteryReceiver.alarmRingtone.getStreamType());
        assertTrue(pref("alarm_started"));
        // getNextScheduledAlarm also removes the alarm from the shadow's list, which is what makes
        // the later peek meaningful.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(StopLowBatteryAlarmActivity.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // A screen wake lock that turns the screen on.
        assertEquals(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                (int) ReflectionHelpers.getField(ShadowPowerManager.getLatestWakeLock(), "mFlags"));
        // While the low alarm rings, tapping the status notification opens the low stop screen
        // rather than the main screen.
        assertEquals(StopLowBatteryAlarmActivity.class.getName(), target(status()));

        // A second broadcast neither schedules the stop screen again nor stops the sound.
        battery(19, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        // peek leaves the list as it is; null means the second broadcast scheduled nothing new,
        // since the first alarm was already taken off.
        assertNull(alarms().peekNextScheduledAlarm());
        assertTrue(BatteryReceiver.alarmRingtone.isPlaying());
    }

    @Test
    public void removedLowSoundRingsTheDefaultAlarmSound() {
        // The fallback sound needs its own media info, or the player could not play it either.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarmSound), new ShadowMediaPlayer.MediaInfo(60000, 0));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("ringtone_battery_low", "content://media/internal/audio/media/99").commit();
        battery(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);

        assertEquals(alarmSound, BatteryReceiver.alarmRingtone.getUri());
        assertTrue(BatteryReceiver.alarmRingtone.isPlaying());
    }

    @Test
    public void lowAlarmNeedsItsSwitchALevelAtOrBelowAndNoCharging() {
        // Each broadcast misses one condition: 21 is above the low level, 10 comes while charging
        // over USB, and 10 discharging comes after the switch is turned off. None may ring.
        battery(21, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        battery(10, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("battery_low_alarm", false).commit();
        battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);

        assertNull(BatteryReceiver.alarmRingtone);
        assertNull(alarms().peekNextScheduledAlarm());
        assertFalse(pref("alarm_started"));
    }

    @Test
    public void fullBatteryRingsFullSoundAtTheLevelAndNotBelow() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("notify_level", 90).commit();
        // With the full level at 90, 89 while charging stays silent and 90 rings, so the level
        // itself counts.
        battery(89, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        assertNull(BatteryReceiver.alarmRingtone);

        battery(90, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        assertTrue(BatteryReceiver.alarmRingtone.isPlaying());
        assertEquals(FULL_SOUND, BatteryReceiver.alarmRingtone.getUri());
        assertEquals(StopFullBatteryAlarmActivity.class.getName(),
                shadowOf(alarms().getNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
        assertEquals(StopFullBatteryAlarmActivity.class.getName(), target(status()));
    }

    @Test
    public void fullStatusWhilePluggedInCountsAsCharging() {
        // Status FULL with the charger still in is treated like charging: the full alarm rings at
        // 100 and the status reads AC charging.
        battery(100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC);

        assertTrue(BatteryReceiver.alarmRingtone.isPlaying());
        assertEquals("Battery : 100% | Status : AC charging", status().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void unplugWhileRingingStopsServiceAndClosesFullStopScreen() throws Exception {
        battery(100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        // Robolectric does not fire alarms by time, so the stop-screen alarm is sent by hand; the
        // activity it starts is then built from that intent and becomes the open full stop screen.
        alarms().getNextScheduledAlarm().operation.send(app, 0, null, null, null);
        Intent stopScreen = shadowOf(app).getNextStartedActivity();
        StopFullBatteryAlarmActivity screen =
                Robolectric.buildActivity(StopFullBatteryAlarmActivity.class, stopScreen).setup().get();

        send(Intent.ACTION_POWER_DISCONNECTED, 100, BatteryManager.BATTERY_STATUS_CHARGING, 0);

        assertStopped(screen);
    }

    @Test
    public void unplugWhileLowAlarmRingsStopsServiceWithoutFullStopScreen() {
        // currentActivity is static and may still hold a screen from another test; clearing it
        // makes sure the unplug finds no full stop screen to close.
        StopFullBatteryAlarmActivity.currentActivity = null;
        battery(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        // The low alarm has rung and the charger is then plugged in; the unplug that follows must
        // still stop the service.
        battery(20, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        send(Intent.ACTION_POWER_DISCONNECTED, 20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);

        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void statusNotificationNamesOnlyChosenSources() {
        battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        assertEquals("Battery : 50% | Status : Not charging", status().extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Battery alarm mode is on", status().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), target(status()));

        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals("Battery : 50% | Status : AC charging", status().extras.getString(Notification.EXTRA_TEXT));
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
        // Only AC is chosen by default, so USB charging leaves the source empty; once USB and
        // Wireless are chosen, wireless charging is named.
        assertEquals("Battery : 50% | Status : ", status().extras.getString(Notification.EXTRA_TEXT));

        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putStringSet("power_source_preference", new HashSet<>(Arrays.asList("USB", "Wireless"))).commit();
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_WIRELESS);
        assertEquals("Battery : 50% | Status : Wireless charging", status().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void stoppingTheServiceStopsSoundCancelsStopScreenAndClearsFlags() {
        battery(100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
        service.destroy();

        assertFalse(BatteryReceiver.alarmRingtone.isPlaying());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertFalse(pref("alarm_started"));
        assertFalse(pref("service_running"));
    }

    @Test
    public void lowStopScreenStopsServiceOnButtonBackAndLeaving() {
        // Three fresh screens, one per way out: the stop button, Back, and pausing then stopping
        // as when the user leaves. Each must stop the service and finish.
        ActivityController<StopLowBatteryAlarmActivity> button =
                Robolectric.buildActivity(StopLowBatteryAlarmActivity.class).setup();
        button.get().findViewById(R.id.stopAlarmLowButton).performClick();
        assertStopped(button.get());

        ActivityController<StopLowBatteryAlarmActivity> back =
                Robolectric.buildActivity(StopLowBatteryAlarmActivity.class).setup();
        back.get().onBackPressed();
        assertStopped(back.get());

        ActivityController<StopLowBatteryAlarmActivity> leaving =
                Robolectric.buildActivity(StopLowBatteryAlarmActivity.class).setup().pause().stop();
        assertStopped(leaving.get());
    }

    @Test
    public void fullStopScreenButtonStopsService() {
        StopFullBatteryAlarmActivity screen = Robolectric.buildActivity(StopFullBatteryAlarmActivity.class).setup().get();
        screen.findViewById(R.id.stopAlarmButton).performClick();
        assertStopped(screen);
    }

    private void assertStopped(Activity screen) {
        // getNextStoppedService takes the oldest recorded stop off the list, so each call checks
        // the next stop request.
        assertEquals(MainService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
