package unnamed;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Connects to the store and keeps the owned products in productsCache; the ad-free purchase
 * (AD_FREE_PRODUCT_ID) read from there turns ads off. Nothing is owned until the store says so.
 * A lost connection is retried after reconnectDelay.
 */
public final class BillingManager {
    /** The in-app product that removes ads. */
    public static final String AD_FREE_PRODUCT_ID = "ad_free";
    public static final String PRODUCTS_CACHE_KEY = ".products.cache.v2_6";

    public final Context context;
    public long reconnectDelay;
    public boolean connected;
    public Handler handler;
    public String licenseKey;
    public BillingHolder billingHandler;
    public BillingCache productsCache;
    public BillingCache subscriptionsCache;
    public String merchantId;
    public BillingClient billingClient;
    private boolean connecting;

    public BillingManager(Context context) {
        this.context = context;
    }

    /** Starts the store connection unless connected or connecting; then reads the owned products. */
    public void connect() {
        BillingClient client = billingClient;
        if (client == null || connected || connecting) {
            return;
        }
        connecting = true;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connecting = false;
                connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (connected) {
                    loadOwnedPurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                connecting = false;
                connected = false;
                if (handler != null) {
                    handler.postDelayed(BillingManager.this::connect, reconnectDelay);
                }
            }
        });
    }

    /** The store's owned products replace the cached ones (none owned gives an empty cache). */
    void loadOwnedPurchases() {
        BillingClient client = billingClient;
        if (client != null && productsCache != null) {
            productsCache.replaceWith(client.getPurchasedProductIds());
        }
    }
}
