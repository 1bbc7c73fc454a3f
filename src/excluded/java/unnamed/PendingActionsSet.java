package unnamed;

import java.util.Set;

/**
 * Forwards lifecycle callbacks to every listener held in the set.
 */
public final class PendingActionsSet extends ListenerSet implements LifecycleListener {
    @Override
    public final void onStart() {
        forEachListener(new DispatchAction(23));
    }

    @Override
    public final void onStop() {
        forEachListener(new DispatchAction(24));
    }

    public PendingActionsSet(Set delegate) {
        super(delegate);
    }
}
