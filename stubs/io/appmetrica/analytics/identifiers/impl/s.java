// Stand-in for AppMetrica's internal advertising-id service proxy s: keeps the remote binder.
package io.appmetrica.analytics.identifiers.impl;

import android.os.IBinder;

public final class s {
    public final IBinder remote;

    public s(IBinder remote) {
        this.remote = remote;
    }
}
