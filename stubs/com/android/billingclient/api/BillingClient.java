// Stand-in for the Play Billing library's BillingClient: never connects, is never ready to sell, and owns nothing unless a test says so.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    private static final Set<String> testPurchases = new LinkedHashSet<>();

    private final Context context;
    private final zzbx settings;
    private final Object purchasesListener;

    private BillingClient(Builder builder) {
        this.context = builder.context;
        this.settings = builder.a;
        this.purchasesListener = builder.c;
    }

    /** There is no store here, so nothing can ever be bought. */
    public boolean isReady() {
        return false;
    }

    /**
     * Stand-in: answers at once, on the caller's thread, with OK, as a store account that owns
     * nothing would; what it owns is {@link #getPurchasedProductIds} (empty unless a test set a
     * purchase). It still sells nothing ({@link #isReady} stays false).
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /** Product ids owned: none, unless a test has called {@link #setTestPurchase}. */
    public List<String> getPurchasedProductIds() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    /** Test hook: marks a product as owned for every client. */
    public static void setTestPurchase(String productId) {
        synchronized (testPurchases) {
            testPurchases.add(productId);
        }
    }

    /** Test hook: forgets every product set by {@link #setTestPurchase}. */
    public static void clearTestPurchases() {
        synchronized (testPurchases) {
            testPurchases.clear();
        }
    }

    /** Stand-in: the response codes the app reads. */
    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private final Context context;
        /** Settings object, set directly by the app. */
        public zzbx a;
        /** Purchases listener, set directly by the app; the stand-in never calls it. */
        public Object c;

        public Builder(Context context) {
            this.context = context;
        }

        public BillingClient build() {
            return new BillingClient(this);
        }
    }
}
