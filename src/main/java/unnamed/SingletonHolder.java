/*
 * Holds a static instance slot and a per-object AtomicBoolean that starts false; the int
 * constructor ignores its argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingletonHolder {
    public static SingletonHolder instance;
    public final AtomicBoolean initialized;

    public SingletonHolder() {
        this.initialized = new AtomicBoolean(false);
    }

    public SingletonHolder(int unused) {
        this();
    }
}
