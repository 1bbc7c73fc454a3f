package unnamed;

import android.app.Activity;

/**
 * Ties the billing manager to the screen that set it up (the manager keeps it as billingHandler).
 */
public final class BillingHolder {
    public final Activity context;
    public BillingManager billingManager;

    public BillingHolder(Activity context) {
        this.context = context;
    }
}
