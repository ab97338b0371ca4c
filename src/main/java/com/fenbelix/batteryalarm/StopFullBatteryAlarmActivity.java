/*
 * Alarm screen that can show over the lock screen, turns the display on and keeps it on. It stores
 * itself in the static currentActivity. Tapping the Lottie view stops MainService and closes the
 * screen.
 */
package com.fenbelix.batteryalarm;

import a.b.k.h;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.fenbelix.batteryalarm.services.MainService;

public class StopFullBatteryAlarmActivity extends h implements View.OnClickListener {
    /**
     * Assigned the newest instance in onCreate; nothing in this class resets it.
     */
    public static Activity currentActivity;
    public LottieAnimationView stopAlarmButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_full_battery_alarm);

        this.t().e();
        // Show when locked and dismiss the keyguard
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Turn the screen on and keep it on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        currentActivity = this;

        this.stopAlarmButton = findViewById(R.id.stopAlarmButton);
        stopAlarmButton.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stopAlarmButton:
                // The service is stopped before finish. Back press and onStop are not overridden
                // here, so this tap is the only path in this class that stops MainService.
                stopService(new Intent(StopFullBatteryAlarmActivity.this, MainService.class));
                finish();
                break;
            default:
                break;
        }
    }
}
