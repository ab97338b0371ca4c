/*
 * Runs the home screen. On creation it registers the notification channel that alarm mode posts
 * on, animates the gauge to the charge percentage taken from the last sticky battery broadcast,
 * sets the alarm mode switch from the saved "service_running" flag and links the buttons to the
 * settings and remove-ads screens. The switch starts or stops MainService, and a billing notice
 * shows on each creation until the ad preferences turn it off.
 */
package com.fenbelix.batteryalarm;

import a.b.k.h;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import app.dialog.ProgressAnimation;
import app.prefs.AdPreferences;
import app.prefs.AlarmPrefs;
import app.settings.CloseDialogListener;
import app.settings.DisableIabDialogListener;

import com.fenbelix.batteryalarm.services.MainService;

/**
 * The main screen: the battery gauge, the alarm mode switch and the way to the other screens.
 */
public class MainActivity extends h implements CompoundButton.OnCheckedChangeListener {
    public AdPreferences removeAdsPrefs;
    public ProgressBar batteryProgressBar;
    public TextView batteryLevelText;
    public Switch alarmModeSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // MainService and BatteryReceiver post to this channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8.0, hence the version check; creating a channel
            // whose id already exists does not reset its user settings, so repeating this on every
            // launch is harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("channel_1", "Battery alarm", NotificationManager.IMPORTANCE_LOW));
        }

        this.batteryProgressBar = findViewById(R.id.batteryProgressBar);
        this.batteryLevelText = findViewById(R.id.batteryLevelText);
        // A null receiver registers nothing and just returns the last sticky battery broadcast, or
        // null if none has been sent, in which case the gauge stays as laid out.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            // Level over scale as a percentage: level 84 with scale 200 gives 8400 / 200 = 42.0.
            // Missing extras give level 0 over scale 100, so 0%.
            float percent = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            ProgressAnimation animation = new ProgressAnimation(batteryProgressBar, 0, percent, batteryLevelText);
            animation.setDuration(1000);
            batteryProgressBar.startAnimation(animation);
        }

        this.alarmModeSwitch = findViewById(R.id.alarmModeSwitch);
        // Set before the listener is attached so that restoring the state does not start or stop
        // the service.
        alarmModeSwitch.setChecked(new AlarmPrefs(this).prefs.getBoolean("service_running", false));
        alarmModeSwitch.setOnCheckedChangeListener(this);

        findViewById(R.id.settingsButton).setOnClickListener(
                v -> startActivity(new Intent(this, SettingsActivity.class)));
        findViewById(R.id.removeAdsButton).setOnClickListener(
                v -> startActivity(new Intent(this, RemoveAdsActivity.class)));

        this.removeAdsPrefs = new AdPreferences(this);
        if (removeAdsPrefs.prefs.getBoolean("iabSupportedDialog", true)) {
            new AlertDialog.Builder(this)
                    .setMessage("Ads can be removed by subscribing to a plan.")
                    .setPositiveButton("Close", new CloseDialogListener(this))
                    .setNegativeButton("Don't show again", new DisableIabDialogListener(this))
                    .show();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean on) {
        Intent service = new Intent(this, MainService.class);
        if (on) {
            startService(service);
        } else {
            stopService(service);
        }
    }
}
