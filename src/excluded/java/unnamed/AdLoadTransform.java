/*
 * A Transform whose apply takes one of two paths chosen by the kind fixed at construction, with
 * the three Object fields holding different types on each path. Kind 0, set by the first
 * constructor, turns an incoming AdResponse into an AdEventReport built from the stored Context
 * and filled from the response, the version parcel and the request environment. Any other kind,
 * set by the second constructor, ignores the input: it activates the stored web view when the
 * stored response requires it, suspends and pauses the view, then returns the ad created by the
 * stored component.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdLoadTransform implements Transform {
    public final int kind;
    public final Object context;
    public final Object versionInfo;
    public final Object options;

    public AdLoadTransform(Context context, VersionInfoParcel versionInfoParcel, RequestEnvironment environment) {
        this.kind = 0;
        this.context = context;
        this.versionInfo = versionInfoParcel;
        this.options = environment;
    }

    /**
     * The caller's i selects the component cast in apply: 1 means banner, 2 means native, and any
     * other value means rewarded.
     */
    public AdLoadTransform(AdWebView webView, AdResponse response, AdComponent component, int i) {
        this.kind = i;
        this.context = webView;
        this.versionInfo = response;
        this.options = component;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        Object options = this.options;
        Object versionInfo = this.versionInfo;
        Object context = this.context;
        switch (kind) {
            case 0: {
                AdResponse response = (AdResponse) o;
                AdEventReport report = new AdEventReport((Context) context);
                report.responseId = response.responseId;
                report.responseData = response.responseData.toString();
                report.sdkVersion = ((VersionInfoParcel) versionInfo).b;
                report.clientName = ((RequestEnvironment) options).clientName;
                return report;
            }
            case 1: {
                AdWebView webView = (AdWebView) context;
                if (((AdResponse) versionInfo).requiresActivation) {
                    webView.activate();
                }
                BannerAdComponent component = (BannerAdComponent) options;
                // Activation, if any, happens first, and the view is then suspended and paused
                // before createAd runs.
                webView.suspend();
                webView.onPause();
                return component.createAd();
            }
            case 2: {
                AdWebView webView = (AdWebView) context;
                if (((AdResponse) versionInfo).requiresActivation) {
                    webView.activate();
                }
                NativeAdComponent component = (NativeAdComponent) options;
                webView.suspend();
                webView.onPause();
                return component.createAd();
            }
            default: {
                AdWebView webView = (AdWebView) context;
                if (((AdResponse) versionInfo).requiresActivation) {
                    webView.activate();
                }
                RewardedAdComponent component = (RewardedAdComponent) options;
                webView.suspend();
                webView.onPause();
                return component.createAd();
            }
        }
    }
}
