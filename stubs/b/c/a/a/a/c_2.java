// Stand-in for the billing processor of an outside billing service, which is not rebuilt here. Its
// store lists three plans and takes no payment: every purchase comes back unpaid, and nothing is
// owned.
package b.c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    /** The billing error reported for a purchase that the stand-in cannot take. */
    public static final int BILLING_UNAVAILABLE = 3;

    /** Receives the billing events. */
    public interface c_3 {
        /** The owned purchases were restored. */
        void d();

        /** A plan was purchased. */
        void k(String productId, h details);

        /** A billing error. */
        void h(int errorCode, Throwable error);

        /** Billing is ready. */
        void i();
    }

    /** The owned subscriptions, keyed by product id. */
    public static class PurchaseCache {
        public final Map<String, h> b = new HashMap<>();

        /** Reloads the cache; the stand-in store keeps its owned plans only here. */
        public void j() {
        }
    }

    public final Map<String, h> plans = new HashMap<>();
    public final PurchaseCache f = new PurchaseCache();
    public c_3 handler;
    public boolean ready;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.handler = handler;
        plans.put("remove_ads_one_month", new h("$0.99"));
        plans.put("remove_ads_three_months", new h("$2.49"));
        plans.put("remove_ads_six_months", new h("$3.99"));
        // Told later, as a billing service would: the caller assigns its field after this returns.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.handler != null) {
                ready = true;
                this.handler.i();
            }
        });
    }

    /** The listing of a plan, or null for an unknown id. */
    public h i(String productId) {
        return plans.get(productId);
    }

    /** Loads the owned subscriptions into the cache; false until billing is ready. */
    public boolean l() {
        if (ready) {
            f.j();
        }
        return ready;
    }

    /** Starts a purchase, which the stand-in cannot take. */
    public boolean q(Activity activity, String productId) {
        handler.h(BILLING_UNAVAILABLE, null);
        return false;
    }

    /** Whether an activity result belongs to billing; none does here. */
    public boolean j(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** Releases the processor. */
    public void n() {
        ready = false;
        handler = null;
    }
}
