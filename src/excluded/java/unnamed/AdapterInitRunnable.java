/*
 * Initializes rewarded-video mediation adapters from the adapter map in the current settings. Any
 * action other than 0 only resubmits the same initializer and callback to the pool executor with
 * action 0. Action 0 calls the main-thread check, runs the callback, groups configuration strings
 * by adapter name, loads each adapter through the initializer's loader and initializes those that
 * are not ready and report rewarded-init support. A failure in one adapter is swallowed, so the
 * remaining adapters still run.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfcq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AdapterInitRunnable implements Runnable {

  /**
   * Picks the branch of run: 0 does the work in place, and any other value resubmits it with 0.
   */
  public final int action;
  public final AdapterInitializer initializer;
  public final Runnable callback;

  public AdapterInitRunnable(final AdapterInitializer initializer, final Runnable callback, final int action) {
    this.action = action;
    this.initializer = initializer;
    this.callback = callback;
  }

  @Override
  public final void run() {
    int action = this.action;
    AdapterInitializer initializer = this.initializer;
    Runnable callback = this.callback;
    switch (action) {
      case 0: {
        AdUtils.checkMainThread("Adapters must be initialized on the main thread.");
        HashMap adapterMap = AppGlobals.instance.state.settings().current().adapterMap;
        // With an empty adapter map nothing happens, not even the callback.
        if (!adapterMap.isEmpty()) {
          // A callback that throws ends the run before any adapter is touched.
          if (callback != null) {
            try {
              callback.run();
            } catch (Throwable t) {
              return;
            }
          }
          // Adapters are initialized only while the holder's reference is non-null.
          if ((AdapterHolder) initializer.adapterSource.holder.reference.get() != null) {
            // Group the configurations by adapter name
            HashMap map = new HashMap<>();
            Iterator iterator = adapterMap.values().iterator();
            while (iterator.hasNext()) {
              for (AdapterGroup group : (List<AdapterGroup>) ((AdapterList) iterator.next()).entries) {
                String config = group.config;
                for (String name : (List<String>) group.adapterNames) {
                  // A name gets a list even when its group's config is null, so it is still
                  // initialized, possibly with an empty list. For example, group A (config "c1",
                  // names x and y) and group B (null config, name x) give x → [c1] and y → [c1].
                  if (!map.containsKey(name)) {
                    map.put(name, new ArrayList<>());
                  }
                  if (config != null) {
                    ((List) map.get(name)).add(config);
                  }
                }
              }
            }
            // The same empty JSONObject is passed to every load call.
            JSONObject object = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
              String key = (String) entry.getKey();
              LoadedAdapter loaded;
              AdapterWrapper wrapper;
              boolean ready;
              try {
                loaded = initializer.adapterLoader.load(key, object);
                // A null result, or a zzfcq thrown by load or isReady, skips only this adapter.
                if (loaded == null) {
                  continue;
                }
                wrapper = (AdapterWrapper) loaded.wrapper;
                ready = wrapper.isReady();
              } catch (zzfcq e) {
                continue;
              }
              AdapterImpl adapter = wrapper.adapter;
              // Adapters that already report ready are left alone.
              if (!ready) {
                boolean supported;
                try {
                  try {
                    supported = adapter.supportsRewardedInit();
                  } catch (Throwable t) {
                    // Rethrowing any Throwable as zzfcq lets the catch below skip this adapter
                    // instead of ending the loop.
                    throw new zzfcq(t);
                  }
                } catch (zzfcq e) {
                  continue;
                }
                if (supported) {
                  try {
                    AdapterConfig config = (AdapterConfig) loaded.config;
                    List configs = (List) entry.getValue();
                    Context context = initializer.context;
                    try {
                      // Receives the adapter's loaded config and every config string grouped under
                      // its name.
                      adapter.initializeRewarded(new ContextHandle(context), config, configs);
                    } catch (Throwable t) {
                      throw new zzfcq(t);
                    }
                    // Logged only when initializeRewarded returns normally; a zzfcq skips the log
                    // silently.
                    LogUtils.info("Initialized rewarded video mediation adapter " + key);
                  } catch (zzfcq e) {
                  }
                }
              }
            }
          }
        }
        return;
      }
      default:
        // The work is handed to the pool executor, so this call returns without doing any
        // initialization itself.
        AdExecutors.poolExecutor.execute(new AdapterInitRunnable(initializer, callback, 0));
        return;
    }
  }
}
