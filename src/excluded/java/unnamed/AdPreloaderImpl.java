/*
 * Binder stub registered under the IAdPreloader descriptor that forwards lookups and preload
 * requests to one AdPreloadRegistry. It holds the registry's monitor for every call, so a query
 * never runs in the middle of a registration pass. Lookups go by a string key and an ad format.
 * preloadAds filters the incoming configs and builds a preloader for each. It copies in the
 * registry's buffer size when one is set, attaches the shared tracker and registers the preloader.
 * It then records per-format counts with the current time and posts a follow-up task for the
 * registry.
 */
package unnamed;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdPreloaderImpl extends DescriptorBinderStub {
    public final AdPreloadRegistry preloader;

    public AdPreloaderImpl(AdPreloadRegistry registry) {
        super("com.google.android.gms.ads.internal.client.IAdPreloader");
        this.preloader = registry;
    }

    public final AdMobRewardedAdDelegate getRewardedAd(String str) {
        AdPreloadRegistry registry = this.preloader;
        AdMobRewardedAdDelegate adMobRewardedAdDelegate;
        synchronized (registry) {
            Optional ad = registry.getPreloadedAd(AdMobRewardedAdDelegate.class, str, AdFormat.REWARDED);
            // Yields null when no rewarded ad is preloaded for that key.
            adMobRewardedAdDelegate = (AdMobRewardedAdDelegate) ad.orElse(null);
        }
        return adMobRewardedAdDelegate;
    }

    public final boolean isAppOpenAdLoaded(String str) {
        boolean g;
        AdPreloadRegistry registry = this.preloader;
        synchronized (registry) {
            g = registry.hasPreloadedAd(str, AdFormat.APP_OPEN_AD);
        }
        return g;
    }

    public final boolean isRewardedAdLoaded(String str) {
        boolean g;
        AdPreloadRegistry registry = this.preloader;
        synchronized (registry) {
            g = registry.hasPreloadedAd(str, AdFormat.REWARDED);
        }
        return g;
    }

    public final void preloadAds(ArrayList arrayList, AdPreloadCallback callback) {
        AdPreloadRegistry registry = this.preloader;
        synchronized (registry) {
            arrayList = registry.filterConfigs(arrayList);
            EnumMap enumMap = new EnumMap(AdFormat.class);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                zzft config = (zzft) it.next();
                String str = config.b;
                AdFormat adFormat = AdFormat.a(config.c);
                AdPreloader adPreloader = registry.preloaderFactory.create(config, callback);
                // Configs whose format code maps to no AdFormat, or for which the factory returns
                // no preloader, are skipped and left out of the counts.
                if (!(adFormat == null || adPreloader == null)) {
                    AtomicInteger atomicInteger = registry.bufferSize;
                    if (atomicInteger != null) {
                        int i = atomicInteger.get();
                        synchronized (adPreloader) {
                            boolean z = true;
                            // A set buffer size is checked to be at least 5, and then positive,
                            // before it replaces the preloader's setting.
                            Checks.checkState(i >= 5);
                            PreloadSettings settings = adPreloader.settings;
                            synchronized (settings) {
                                if (i <= 0) {
                                    z = false;
                                }
                                Checks.checkState(z);
                                settings.bufferSize = i;
                            }
                        }
                    }
                    adPreloader.tracker = registry.tracker;
                    registry.register(AdPreloadRegistry.keyFor(str, adFormat), adPreloader);
                    // Counts registrations per format: for example, two rewarded configs and one
                    // app-open config give {REWARDED=2, APP_OPEN_AD=1}.
                    enumMap.put(adFormat, Integer.valueOf(((Integer) enumMap.getOrDefault(adFormat, Integer.valueOf(0))).intValue() + 1));
                }
            }
            PreloadTracker tracker = registry.tracker;
            ((SystemClockSource) registry.clock).getClass();
            tracker.recordPreload(System.currentTimeMillis(), enumMap);
            // Posted while the registry lock is still held, after every config has been handled
            // and the counts recorded.
            AdsGlobals.INSTANCE.taskRunner.post(new BoolDispatcher(1, registry));
        }
    }
}
