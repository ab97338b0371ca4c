/*
 * Reacts to battery broadcasts by ringing alarms and updating a status notification. A
 * battery-changed broadcast refreshes the level, charging state, plug type and thresholds kept in
 * instance fields. A low alarm then fires when discharging at or below the low level, and a full
 * alarm when charging at or above the full level. Both alarms share one static ringtone, schedule
 * their stop screen at most once per alarm_started flag, and briefly wake the screen. Every
 * broadcast ends by reposting notification 1 with a status line.
 */
package app.receiver;

import a.f.d.f;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import app.dialog.NotifyDefaults;
import app.prefs.AlarmPrefs;

import com.fenbelix.batteryalarm.MainActivity;
import com.fenbelix.batteryalarm.R;
import com.fenbelix.batteryalarm.StopFullBatteryAlarmActivity;
import com.fenbelix.batteryalarm.StopLowBatteryAlarmActivity;
import com.fenbelix.batteryalarm.services.MainService;

import java.util.Set;

public class BatteryReceiver extends BroadcastReceiver {

    /**
     * Static, so it is shared across receiver instances. The isPlaying checks therefore see a
     * sound started by an earlier broadcast and do not start a second one.
     */
    public static Ringtone alarmRingtone;

    /**
     * These fields are set only by battery-changed broadcasts. For other actions they keep the
     * values this object already had, which start as 0, false and null.
     */
    public float batteryPercent;
    public boolean charging;
    public boolean acCharging;
    public boolean usbCharging;
    public boolean wirelessCharging;

    public Intent targetIntent;
    public AlarmPrefs prefs;

    public int fullLevel;
    public int lowLevel;
    public Set<String> powerSources;

    /**
     * Schedules the stop screen for the given activity and wakes the screen for five seconds. The
     * alarm_started flag limits scheduling to once until something clears the flag, so repeated
     * broadcasts during a ringing alarm do not reschedule.
     */
    @SuppressLint("InvalidWakeLockTag")
    public void startAlarm(Context context, Class<? extends Activity> target) {
        this.prefs = new AlarmPrefs(context);
        boolean alarmStarted = prefs.prefs.getBoolean("alarm_started", false);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent stopScreenIntent = new Intent(context, target);
        // FLAG_ONE_SHOT lets this pending intent be sent only a single time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, stopScreenIntent,
                PendingIntent.FLAG_ONE_SHOT);

        if (!alarmStarted) {
            // A trigger time of 0 lies in the past, so the alarm manager delivers it at once and
            // opens the stop screen right away.
            am.setExact(AlarmManager.RTC_WAKEUP, 0, pendingIntent);
            prefs.editor.putBoolean("alarm_started", true);
            prefs.editor.apply();
        }

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Above KitKat a bright-screen lock is used, and on older releases a full wake lock. Both
        // carry ACQUIRE_CAUSES_WAKEUP so the screen turns on.
        PowerManager.WakeLock wakeLock = pm.newWakeLock((Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                : PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "DEMO_WAKELOCK");

        // The timed acquire releases the lock by itself, so no release call follows.
        wakeLock.acquire(5000); //The duration (in milliseconds) to keep the device awake.
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onReceive(Context context, Intent intent) {

        this.prefs = new AlarmPrefs(context);

        String msg = "";
        // Defaults to the main screen. The alarm branches below replace it, so the notification
        // opens the matching stop screen.
        targetIntent = new Intent(context, MainActivity.class);

        // Other actions skip this refresh and use whatever the fields already hold.
        if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {

            int current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int max = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

            // Converts the raw level to a percentage. For example, level 45 with scale 50 gives
            // 90.0, which prints as 90.
            batteryPercent = (current * 100) / (float) max;
            msg = "Battery : " + String.format("%.0f", batteryPercent) + "%";

            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery still counts as charging, so the full alarm can ring while the device
            // stays plugged in at 100%.
            this.charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            // On battery the plugged extra is 0, which matches none of the plug types, so all
            // three flags are false.
            this.acCharging = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
            this.usbCharging = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            this.wirelessCharging = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;

            this.fullLevel = prefs.prefs.getInt("notify_level", 100);
            this.lowLevel = prefs.prefs.getInt("battery_low_level", 20);
            // Only the power sources in this set are named in the status text. With the defaults,
            // only AC is.
            this.powerSources = prefs.prefs.getStringSet("power_source_preference", NotifyDefaults.powerSources);
        }

        //Battery Low handler
        if (!this.charging && prefs.prefs.getBoolean("battery_low_alarm", false)) {

            // The check is inclusive: with a low level of 20, a reading of exactly 20% already
            // rings.
            if (batteryPercent <= lowLevel) {
                targetIntent = new Intent(context, StopLowBatteryAlarmActivity.class);

                // When a ringtone is already held, it is reused and the low-alarm sound is not
                // looked up again.
                if (alarmRingtone == null) {

                    alarmRingtone = RingtoneManager.getRingtone(context, Uri.parse(prefs.getLowRingtone()));
                    if (alarmRingtone == null) // The stored sound was removed: ring the default alarm sound.
                        alarmRingtone = RingtoneManager.getRingtone(context, NotifyDefaults.defaultLowRingtone);
                    // The alarm stream makes the sound follow the alarm volume rather than the
                    // ringer or media volume.
                    alarmRingtone.setStreamType(AudioManager.STREAM_ALARM);
                }

                startAlarm(context, StopLowBatteryAlarmActivity.class);
                // The playing check keeps each new broadcast from restarting a sound that is
                // already ringing.
                if (!alarmRingtone.isPlaying())
                    alarmRingtone.play();

            }
        }

        msg += " | Status : ";

        //Battery full handler
        if (this.charging) {

            // Preferences are reloaded, but the thresholds compared below still come from the
            // fields set above.
            prefs = new AlarmPrefs(context);
            // The check is inclusive: with the default full level of 100, the alarm rings only at
            // 100%.
            if (batteryPercent >= fullLevel) {
                targetIntent = new Intent(context, StopFullBatteryAlarmActivity.class);

                // When a ringtone is already held, for example from a low alarm, it is reused and
                // the full-alarm sound is not looked up.
                if (alarmRingtone == null) {
                    alarmRingtone = RingtoneManager.getRingtone(context, Uri.parse(prefs.getFullRingtone()));
                    if (alarmRingtone == null) // The stored sound was removed: ring the default alarm sound.
                        alarmRingtone = RingtoneManager.getRingtone(context, NotifyDefaults.defaultRingtone);
                    alarmRingtone.setStreamType(AudioManager.STREAM_ALARM);
                }

                startAlarm(context, StopFullBatteryAlarmActivity.class);
                if (!alarmRingtone.isPlaying())
                    alarmRingtone.play();
            }

            // At most one source is named. If the active plug type is not in the selected set,
            // nothing follows "Status : ".
            if (powerSources.contains("AC") && acCharging)
                msg += "AC charging";
            else if (powerSources.contains("USB") && usbCharging)
                msg += "USB charging";
            else if (powerSources.contains("Wireless") && wirelessCharging)
                msg += "Wireless charging";
        } else
            msg += "Not charging";


        // The stop steps below run only while the shared ringtone is playing.
        if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
            if (alarmRingtone != null && alarmRingtone.isPlaying()) {
                context.stopService(new Intent(context, MainService.class));
                if (StopFullBatteryAlarmActivity.currentActivity != null) // None opens for a low alarm.
                    StopFullBatteryAlarmActivity.currentActivity.finish();
            }
        }

        // The notification opens whichever target the last alarm branch chose, or the main screen
        // if no alarm fired.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, targetIntent, 0);

        f builder = new f(context, "channel_1");

        builder.c("Battery alarm mode is on");
        builder.M.icon = R.drawable.ic_logo;

        builder.b(msg);
        builder.f = pendingIntent;
        builder.d(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is fixed at 1, so each broadcast replaces the previous status notification
        // instead of adding another.
        notificationManager.notify(1, builder.a());
    }

    public BatteryReceiver() {
        // Looks up the default alarm sound; the result is not used
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    }
}
