/*
 * Creates an interstitial ad delegate and starts one load with it. The constructor only stores the
 * context, ad unit id, request config, format and listener. loadAd then builds the delegate
 * through the shared client builder, configures it, and passes it a request built from the stored
 * config. A RemoteException at any step is logged and swallowed, so the caller gets no sign of
 * failure except that no load happens.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzy;

public final class AdLoader {

   public final Context context;
   public final String adUnitId;
   public final AdRequestConfig request;
   public final int adFormat;
   public final AdListenerWrapper adListener;
   public final RequestBuilder requestBuilder;
   /**
    * Reassigned by each loadAd call, and set to null when creation yields no delegate.
    */
   public AdMobInterstitialAdDelegate ad;
   /**
    * One holder per loader, handed to the creator on every loadAd call.
    */
   public final ListenerHolder listenerHolder = new ListenerHolder();

   public AdLoader(Context context, String adUnitId, AdRequestConfig request, int adFormat, AdListenerWrapper adListener) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.request = request;
      this.adFormat = adFormat;
      this.adListener = adListener;
      this.requestBuilder = RequestBuilder.INSTANCE;
   }

   public final void loadAd() {
      AdRequestConfig request = this.request;
      try {
         // Taken before the delegate is created, so the stamped request time marks the start of
         // the attempt, not the moment load is called.
         long currentTime = System.currentTimeMillis();
         zzs adSize = zzs.g();
         ClientBuilder clientBuilder = AdClientRegistry.INSTANCE.clientBuilder;
         Context context = this.context;
         String adUnitId = this.adUnitId;
         ListenerHolder listenerHolder = this.listenerHolder;
         // getClass here only throws NullPointerException early if the registry has no client
         // builder.
         clientBuilder.getClass();

         AdMobInterstitialAdDelegate adDelegate = (AdMobInterstitialAdDelegate)(new AdManagerCreator(clientBuilder, context, adSize, adUnitId, listenerHolder)).create(context, false);
         this.ad = adDelegate;
         // With no delegate, nothing is configured or loaded and the method simply returns.
         if (adDelegate != null) {
            int adFormat = this.adFormat;
            // Any format value other than 3 is passed on to the delegate, and 3 leaves the
            // delegate's own setting in place.
            if (adFormat != 3) {
               adDelegate.setFormat(new zzy(adFormat));
            }

            // This overwrites the shared request config, so each call restamps the same object.
            request.requestTimeMillis = currentTime;
            // The listener is installed before load is called, so the bridge is already in place
            // for whatever the load reports.
            this.ad.setAdListener(new AdListenerBridge(this.adListener, this.adUnitId));
            AdMobInterstitialAdDelegate loadedAd = this.ad;
            RequestBuilder requestBuilder = this.requestBuilder;
            Context appContext = this.context;
            requestBuilder.getClass();
            // RequestBuilder.build turns the stored config, now carrying the fresh timestamp, into
            // the request handed to the delegate.
            loadedAd.load(RequestBuilder.build(appContext, request));
         }
      } catch (RemoteException e) {
         // Only logged, so the method returns normally and ad keeps whatever creation produced.
         LogUtils.error("#007 Could not call remote method.", e);
      }

   }
}
