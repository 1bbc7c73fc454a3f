// Stand-in for the Google Mobile Ads SDK's AdRequest: holds the extras it was built with and goes nowhere.
package com.google.android.gms.ads;

import com.google.android.gms.ads.mediation.customevent.CustomEventExtras;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {
    private final List<CustomEventExtras> networkExtras;

    private AdRequest(List<CustomEventExtras> networkExtras) {
        this.networkExtras = Collections.unmodifiableList(new ArrayList<>(networkExtras));
    }

    public static final class Builder {
        private final List<CustomEventExtras> networkExtras = new ArrayList<>();

        public Builder addNetworkExtras(CustomEventExtras extras) {
            networkExtras.add(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
