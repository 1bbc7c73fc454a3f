// Stand-in for Firebase Analytics' FirebaseAnalytics: records logged events in memory (LOGGED_EVENTS, for tests to read) and sends nothing.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    /** Every event logged, oldest first: event name and a copy of its parameters (never null). */
    public static final List<Pair<String, Bundle>> LOGGED_EVENTS = Collections.synchronizedList(new ArrayList<>());

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        LOGGED_EVENTS.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** The shrunk form of logEvent the app calls, parameters first. */
    public void a(Bundle params, String name) {
        logEvent(name, params);
    }

    /** Recorded as a screen_view event carrying the screen name and class. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClass);
        logEvent(Event.SCREEN_VIEW, params);
    }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }
}
