// Stand-in for Firebase Analytics' KTX accessor (Firebase.analytics): returns the in-memory FirebaseAnalytics.
package com.google.firebase.analytics;

import com.google.firebase.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
