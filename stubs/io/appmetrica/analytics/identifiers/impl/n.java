// Stand-in for AppMetrica's internal binder-to-interface helper n: no advertising-id service here, so it gives null.
package io.appmetrica.analytics.identifiers.impl;

import android.os.IBinder;

public final class n {
    public static Object a(IBinder binder) {
        return null;
    }
}
