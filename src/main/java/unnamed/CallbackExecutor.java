/*
 * Pairs a callback object with an Executor; both are fixed at construction as final fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public final Executor executor;
    public final Object callback;

    public CallbackExecutor(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
