// Binder proxy base: keeps the remote binder and the interface descriptor it speaks.
package unnamed;

import android.os.IBinder;

public class ProxyBase {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
