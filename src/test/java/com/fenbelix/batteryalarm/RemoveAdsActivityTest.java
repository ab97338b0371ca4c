/*
 * Tests the remove-ads screen against its billing processor, which reports ready through a message
 * posted to the main looper, so tests idle the looper before checking prices or owned plans. The
 * stored subscription is read from the private "inAppPref" file under "remove_ads_one_month", the
 * key checked whichever plan is owned.
 */
package com.fenbelix.batteryalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The remove-ads screen on the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsActivityTest {

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private SharedPreferences adPrefs(RemoveAdsActivity activity) {
        return activity.getSharedPreferences("inAppPref", 0);
    }

    @Test
    public void pricesShowOnceReadyAndAPurchaseComesBackUnpaid() {
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // Delivers the ready signal, after which the buttons show the plan prices.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$0.99/month", activity.monthlyButton.getText().toString());
        assertEquals("$2.49/3 months", activity.threeMonthsButton.getText().toString());
        assertEquals("$3.99/6 months", activity.sixMonthsButton.getText().toString());

        // The processor cannot take a payment, so the purchase fails: no confirmation dialog
        // appears and nothing is stored.
        activity.sixMonthsButton.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(adPrefs(activity).getBoolean("remove_ads_one_month", false));
    }

    @Test
    public void restoreDisablesTheOwnedPlanAndStoresTheSubscription() {
        // Only created, so the owned plan can be put in the purchase cache before start and resume
        // run the restore.
        ActivityController<RemoveAdsActivity> controller = Robolectric.buildActivity(RemoveAdsActivity.class).create();
        RemoveAdsActivity activity = controller.get();
        // The test owns a plan: the stand-in store never sells one.
        activity.billingProcessor.f.b.put("remove_ads_three_months", activity.billingProcessor.i("remove_ads_three_months"));
        controller.start().resume();
        // Lets the ready signal arrive; the restore result is checked below.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.threeMonthsButton.isEnabled());
        assertTrue(activity.threeMonthsButton.getText().toString().endsWith("(Already subscribed)"));
        assertTrue(activity.monthlyButton.isEnabled());
        // A three-month plan still sets the one-month key.
        assertTrue(adPrefs(activity).getBoolean("remove_ads_one_month", false));
    }

    @Test
    public void purchaseDialogLeadsBackToTheMainScreen() {
        RemoveAdsActivity activity = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        // As the store reports a purchase.
        activity.k("remove_ads_one_month", activity.billingProcessor.i("remove_ads_one_month"));
        assertTrue(adPrefs(activity).getBoolean("remove_ads_one_month", false));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button opens the main screen and finishes this one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
