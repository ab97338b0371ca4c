/*
 * Shows three subscription buttons, one per product id, and passes the tapped button's id to
 * billingProcessor's q together with this activity. The overridden k stores the ad-removal flag
 * and shows a dialog that reopens MainActivity. The overridden i sets each button's label from the
 * processor and then runs restorePurchases, which also runs on every onStart. onActivityResult
 * offers each result to the processor first, and onDestroy calls the processor's n().
 */
package com.fenbelix.batteryalarm;

import a.b.k.h;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import b.c.a.a.a.c_2;
import app.prefs.AdPreferences;

import java.util.ArrayList;
import java.util.List;

public class RemoveAdsActivity extends h implements c_2.c_3, View.OnClickListener {
    public c_2 billingProcessor;
    public Button monthlyButton;
    public Button threeMonthsButton;
    public Button sixMonthsButton;
    public List<String> productIds;
    /**
     * Every plan, bought or restored, writes the same one-month flag through this object.
     */
    public AdPreferences adPreferences;
    @Override
    public void d() {

    }

    /**
     * The flag is set to true whatever productId arrived. The dialog cannot be cancelled, so only
     * Okay closes it, and that button opens MainActivity and finishes this screen.
     */
    @Override
    public void k(String productId, b.c.a.a.a.h details) {
        adPreferences.setRemoveAdsOneMonth(true);
        new AlertDialog.Builder(RemoveAdsActivity.this)
                .setMessage("You have successfully subscribed to the service. Please restart your app if you are unable to see the changes after the subscription.")
                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        startActivity(new Intent(RemoveAdsActivity.this, MainActivity.class));
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void h(int errorCode, Throwable error) {
    }

    @Override
    public void i() {
        // Each label is the field p of the processor's lookup for that id plus a period suffix, so
        // a p of "$1.99" gives "$1.99/month".
        this.monthlyButton.setText(billingProcessor.i("remove_ads_one_month").p + "/month");
        this.threeMonthsButton.setText(billingProcessor.i("remove_ads_three_months").p + "/3 months");
        this.sixMonthsButton.setText(billingProcessor.i("remove_ads_six_months").p + "/6 months");
        // This runs after the labels are set because markAsSubscribed appends to the current text.
        // The labels written just above would otherwise replace the "(Already subscribed)" note.
        restorePurchases();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);

        t().j(0.0F);
        t().l("Subscription Plan");
        t().i(true);

        // setStatusBarColor exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(a.f.e.a_2.a(this, R.color.colorPrimary));
        }
        productIds = new ArrayList<>();
        productIds.add("remove_ads_one_month");
        productIds.add("remove_ads_three_months");
        productIds.add("remove_ads_six_months");
        adPreferences = new AdPreferences(RemoveAdsActivity.this);

        this.monthlyButton = findViewById(R.id.btnMonthly);
        this.threeMonthsButton = findViewById(R.id.btnThreeMonths);
        this.sixMonthsButton = findViewById(R.id.btnSixMonths);

        // i writes to the three buttons, so they are assigned before the processor that reports
        // back to this activity is built.
        this.billingProcessor = new c_2(this, null, this);
        this.monthlyButton.setOnClickListener(this);
        this.threeMonthsButton.setOnClickListener(this);
        this.sixMonthsButton.setOnClickListener(this);



    }


    // Marks the first subscription found in the cache as owned and stores the subscription state
    public final void restorePurchases(){
        // When l() is false the flag is cleared. When it is true but none of the three ids is a
        // key of f.b, the flag is left as it was.
        if (billingProcessor.l()) {
            // f.j() is called before each lookup in f.b. The order is one, three, then six months,
            // so if both the monthly and six-month keys are present only the monthly button is
            // disabled.
            this.billingProcessor.f.j();
            if (this.billingProcessor.f.b.containsKey("remove_ads_one_month")) {
                Log.d("RemoveAdsActivity", "restorePurchase: Already subscribed to monthly");
                markAsSubscribed(monthlyButton);
                adPreferences.setRemoveAdsOneMonth(true);
            } else {
                this.billingProcessor.f.j();
                if (this.billingProcessor.f.b.containsKey("remove_ads_three_months")) {
                    Log.d("RemoveAdsActivity", "restorePurchase: Already subscribed to three months");
                    markAsSubscribed(threeMonthsButton);
                    adPreferences.setRemoveAdsOneMonth(true);
                } else {
                    this.billingProcessor.f.j();
                    if (this.billingProcessor.f.b.containsKey("remove_ads_six_months")) {
                        Log.d("RemoveAdsActivity", "restorePurchase: Already subscribed to six months");
                        markAsSubscribed(sixMonthsButton);
                        adPreferences.setRemoveAdsOneMonth(true);
                    }
                }
            }
        } else {
            Log.d("RemoveAdsActivity", "restorePurchase: Not purchased");
            adPreferences.setRemoveAdsOneMonth(false);
        }
    }
    /**
     * Disables the button and appends a note to its current text, so "$1.99/month" becomes
     * "$1.99/month\n (Already subscribed)". The text drops to 14 sp and the background is swapped.
     */
    public final void markAsSubscribed(Button btn) {
        btn.setEnabled(false);
        btn.setText(btn.getText() + "\n (Already subscribed)");
        btn.setTextSize(14);
        btn.setBackground(getResources().getDrawable(R.drawable.shape_button_subscription_disabled));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees the result only when the processor's j returns false.
        if (!this.billingProcessor.j(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onClick(View view) {
        // Each button id maps to its product id. Clicks from any other view are ignored.
        switch (view.getId()) {
            case R.id.btnMonthly:
                this.billingProcessor.q(this, "remove_ads_one_month");
                break;
            case R.id.btnThreeMonths:
                this.billingProcessor.q(this, "remove_ads_three_months");
                break;
            case R.id.btnSixMonths:
                this.billingProcessor.q(this, "remove_ads_six_months");
                break;
            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // n() is called only if onCreate got far enough to build the processor.
        if (this.billingProcessor != null) {
            this.billingProcessor.n();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ownership is checked each time the screen becomes visible, not only when i runs.
        restorePurchases();
    }
}
