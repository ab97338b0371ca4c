/*
 * Runs a service that listens for power-connect, power-disconnect and battery-change broadcasts
 * through a BatteryReceiver, and records in shared preferences whether it is running. onCreate
 * registers the receiver and sets "service_running". onStartCommand makes the service foreground
 * with a notification that opens MainActivity. onDestroy stops any playing alarm ringtone,
 * unregisters the receiver, cancels the stop-alarm activity alarm and clears both flags.
 */
package com.fenbelix.batteryalarm.services;

import a.f.d.f;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.os.IBinder;

import app.receiver.BatteryReceiver;
import app.prefs.AlarmPrefs;

import com.fenbelix.batteryalarm.MainActivity;
import com.fenbelix.batteryalarm.R;
import com.fenbelix.batteryalarm.StopFullBatteryAlarmActivity;

public class MainService extends Service {
    public AlarmPrefs prefs;
    public BatteryReceiver receiver;


    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new BatteryReceiver();
        prefs = new AlarmPrefs(this);
        prefs.editor.putBoolean("service_running", true);
        prefs.editor.apply();

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

        // ACTION_BATTERY_CHANGED is only delivered to receivers registered at runtime, so this
        // registration is what lets the receiver see battery level updates.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        final Ringtone ringtone = BatteryReceiver.alarmRingtone;
        if(ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);

        final BatteryReceiver receiver = new BatteryReceiver();
        final Context context = getApplicationContext();
        receiver.prefs = new AlarmPrefs(context);

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        final Intent activityAlarmStopperIntent =
                new Intent(context, StopFullBatteryAlarmActivity.class);

        // The cancel below matches only a PendingIntent with the same request code 0 and an equal
        // StopFullBatteryAlarmActivity intent.
        final PendingIntent pendingActivityAlarmStopperIntent =
                PendingIntent.getActivity(context, 0,
                        activityAlarmStopperIntent, PendingIntent.FLAG_ONE_SHOT);

        if(alarmManager != null) {
            alarmManager.cancel(pendingActivityAlarmStopperIntent);
            // "alarm_started" is reset only when AlarmManager is available.
            receiver.prefs.editor.putBoolean("alarm_started", false);
            receiver.prefs.editor.apply();
        }

        prefs.editor.putBoolean("service_running", false);
        prefs.editor.apply();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, 0);

        f builder = new f(this, "channel_1");
        builder.c("Battery Alarm mode is on");
        builder.b("Battery alarm is on");
        builder.d(true);
        builder.M.icon = R.drawable.ic_logo;
        builder.f = pendingIntent;
        final Notification notification = builder.a();

        startForeground(1, notification);

        // If the system kills the service, START_STICKY asks it to recreate the service and call
        // this again, possibly with a null intent, which is unused here.
        return START_STICKY;
    }
}
