// Binder stub base; keeps its owner and code.
package unnamed;

import android.os.Binder;

public abstract class BaseBinderStub extends Binder {
    public final Object owner;
    public final int code;

    protected BaseBinderStub(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
