/*
 * Low-battery alarm screen with the same lock-screen and screen-on window flags and static
 * currentActivity, plus a white status bar from API 21. Every way out goes through
 * stopAlarmService, which stops MainService and finishes: the button, a back press, and onStop.
 * Because onStop calls it, anything that hides the screen, such as switching apps, also ends the
 * alarm.
 */
package com.fenbelix.batteryalarm;

import a.b.k.h;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.fenbelix.batteryalarm.services.MainService;

public class StopLowBatteryAlarmActivity extends h implements View.OnClickListener {
    public Button stopAlarmButton;
    public static Activity currentActivity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_low_battery_alarm);
        this.t().e();
        // Show when locked and dismiss the keyguard
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Turn the screen on and keep it on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        stopAlarmButton = findViewById(R.id.stopAlarmLowButton);
        currentActivity = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(a.f.e.a_2.a(this, R.color.colorWhite));
        }
        stopAlarmButton.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After a tap the activity finishes and then reaches onStop, so stopService and finish run
        // a second time. stopService just returns false when the service is no longer running.
        stopAlarmService();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stopAlarmLowButton:
                stopAlarmService();
                break;
            default:
                break;
        }
    }

    /**
     * Shared exit path for the button, back press and onStop.
     */
    public final void stopAlarmService() {
        stopService(new Intent(StopLowBatteryAlarmActivity.this, MainService.class));
        finish();
    }

    /**
     * super is not called, so back never just closes the screen. It always stops the service
     * first.
     */
    @Override
    public void onBackPressed() {
        stopAlarmService();
    }
}
