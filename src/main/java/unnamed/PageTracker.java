package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvadex.AnalyticsNew;
import com.zalvadex.AnalyticsTracker;

import io.appmetrica.analytics.AppMetrica;

import java.util.Collections;

/**
 * Sends the app's analytics: events and screens go to Firebase and AppMetrica (as FineActivity
 * does) and, from a screen whose application is the AnalyticsTracker, to Google Analytics.
 */
public final class PageTracker {
    private final Context context;

    public PageTracker(Context context) {
        this.context = context;
    }

    /** E.g. ("app_started_with", "start_theme", "light"): event category with action = label. */
    public void sendEvent(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString(action, label);
        FirebaseAnalytics.getInstance(context).logEvent(category, params);
        AppMetrica.reportEvent(category, Collections.<String, Object>singletonMap(action, label));
        AnalyticsNew googleAnalytics = googleAnalytics();
        if (googleAnalytics != null) {
            googleAnalytics.sendEvent(category, action, label);
        }
    }

    /** A screen view: the "other_screens" event with the screen name. */
    public void trackScreen(String screen) {
        Bundle params = new Bundle();
        params.putString("screen", screen);
        FirebaseAnalytics.getInstance(context).logEvent("other_screens", params);
        AppMetrica.reportEvent("other_screens", Collections.<String, Object>singletonMap("screen", screen));
        AnalyticsNew googleAnalytics = googleAnalytics();
        if (googleAnalytics != null) {
            googleAnalytics.sendScreen(screen);
        }
    }

    /** A page opened under the given name (e.g. a region table), sent as a screen view. */
    public void track(String name) {
        trackScreen(name);
    }

    private AnalyticsNew googleAnalytics() {
        if (context instanceof Activity && ((Activity) context).getApplication() instanceof AnalyticsTracker) {
            return new AnalyticsNew((Activity) context);
        }
        return null;
    }
}
