// Stand-in for the AppMetrica SDK's AppMetrica: records reported events in memory (REPORTED_EVENTS, for tests to read) and sends nothing.
package io.appmetrica.analytics;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    /** Every event reported, oldest first: event name and a copy of its attributes (never null). */
    public static final List<Pair<String, Map<String, Object>>> REPORTED_EVENTS =
            Collections.synchronizedList(new ArrayList<>());

    private AppMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Map<String, Object> copy = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
        REPORTED_EVENTS.add(Pair.create(eventName, Collections.unmodifiableMap(copy)));
    }
}
