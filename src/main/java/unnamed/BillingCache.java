package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The product ids the store last reported as owned, kept in preferences under the package name
 * plus the cache key (e.g. ".products.cache.v2_6"), so they are known before billing connects.
 */
public final class BillingCache {
    private static final String PREFS = "billing";

    private final SharedPreferences prefs;
    private final String key;

    public BillingCache(Context context, String cacheKey) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.key = context.getPackageName() + cacheKey;
    }

    public boolean includesProduct(String productId) {
        return getProducts().contains(productId);
    }

    public Set<String> getProducts() {
        return Collections.unmodifiableSet(new HashSet<>(prefs.getStringSet(key, Collections.<String>emptySet())));
    }

    /** Replaces the cached ids with the owned ones the store reported. */
    public void replaceWith(Collection<String> productIds) {
        prefs.edit().putStringSet(key, new HashSet<>(productIds)).apply();
    }
}
