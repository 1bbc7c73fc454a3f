/*
 * Wraps a DefaultResultCache and remembers the last ProviderBundle passed to loadCached. When a
 * bundle is given and the request holder carries a payload, the request is resolved through that
 * bundle's resolver. Otherwise the call goes to the delegate. load always passes a null bundle, so
 * it clears the remembered bundle and delegates.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvk;

public final class ResultCacheWrapper implements ResultCache {
    public ProviderBundle cachedResult;
    public final ResultCache delegate;

    public ResultCacheWrapper(DefaultResultCache delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ResultFuture load(SetBuilder requestHolder, RequestOptions options) {
        return loadCached(requestHolder, options, null);
    }

    public final synchronized ResultFuture loadCached(SetBuilder requestHolder, RequestListener listener, ProviderBundle bundle) {
        this.cachedResult = bundle;
        if (bundle != null) {
            Object payload = requestHolder.payload;
            if (payload != null) {
                // Resolve the request directly through the supplied bundle
                zzbvk request = (zzbvk) payload;
                Resolver resolver = bundle.resolver();
                return resolver.toFuture(resolver.resolve(AdUtils.wrap(request)));
            }
        }
        return ((DefaultResultCache) delegate).loadCached(requestHolder, listener, bundle);
    }

    @Override
    public final Object getCachedResult() {
        ProviderBundle result;
        // Shares the lock with loadCached, so a read never falls in the middle of a load.
        synchronized (this) {
            result = this.cachedResult;
        }
        return result;
    }
}
