// Stand-in for the Firebase KTX entry object Firebase: only its INSTANCE, which AnalyticsKt.getAnalytics takes.
package com.google.firebase;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
