package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * The billing client's purchases listener: after a purchase change the owned products are read
 * again.
 */
public final class PurchasesListener {
    private final BillingManager manager;

    public PurchasesListener(BillingManager manager) {
        this.manager = manager;
    }

    public void onPurchasesUpdated(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            manager.loadOwnedPurchases();
        }
    }
}
