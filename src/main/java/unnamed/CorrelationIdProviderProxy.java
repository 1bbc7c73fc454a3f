/*
 * Binds an IBinder to ProxyBase under the correlation-ID provider interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends ProxyBase {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
