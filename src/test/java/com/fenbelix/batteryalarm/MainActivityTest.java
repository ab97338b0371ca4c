/*
 * Checks the home screen under Robolectric. A sticky battery broadcast sent before launch feeds
 * the gauge, and clicks on the switch and buttons are read back as recorded service and activity
 * intents. The billing notice is followed over three launches to show which button keeps it away.
 */
package com.fenbelix.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.fenbelix.batteryalarm.services.MainService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resetting the dialog shadow first means getLatestAlertDialog returns null unless this launch
     * showed a dialog.
     */
    private MainActivity launch() {
        ShadowAlertDialog.reset();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The start: gauge, channel, alarm mode and the way to the other screens. */
    @Test
    public void mainScreenShowsLevelStartsAlarmModeAndOpensScreens() {
        // Level 84 over scale 200 should show as 42%.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 84).putExtra(BatteryManager.EXTRA_SCALE, 200);
        // Sticky, so the activity's registerReceiver call with a null receiver gets it back.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        MainActivity activity = launch();
        // Two seconds outlast the 1000 ms gauge animation, so progress and text hold their final
        // value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(42, activity.batteryProgressBar.getProgress());
        assertEquals("42", activity.batteryLevelText.getText().toString());
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("channel_1"));

        // Fresh preferences leave the switch off, so the first click starts the service and the
        // second stops it.
        activity.alarmModeSwitch.performClick();
        assertEquals(MainService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        activity.alarmModeSwitch.performClick();
        assertEquals(MainService.class.getName(),
                shadowOf(activity).getNextStoppedService().getComponent().getClassName());

        activity.findViewById(R.id.settingsButton).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.removeAdsButton).performClick();
        assertEquals(RemoveAdsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Close hides the notice this time only; "don't show again" keeps it away. */
    @Test
    public void billingNoticeStaysAwayOnlyAfterDontShowAgain() {
        launch();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        // Close changed nothing stored, so a new launch shows the notice again.
        launch();
        notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After "Don't show again", a third launch shows no dialog at all.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
