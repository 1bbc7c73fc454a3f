/*
 * Holds a container, context and item set, reports a fixed view type, and loads by submitting a
 * LoadTask wrapping this provider to the stored delegate, returning that Task.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Set;

public final class ViewProvider implements ViewFactory {

    public final DelegateSupplier delegate;
    public final Set items;
    public final ViewGroup container;
    public final Context context;

    public ViewProvider(DelegateExecutor delegate, ViewGroup container, Context context, Set items) {
        this.delegate = delegate;
        this.items = items;
        this.container = container;
        this.context = context;
    }

    @Override
    public int getViewType() {
        return 22;
    }

    @Override
    public Task load() {

        return ((DelegateImpl) delegate).submit(new LoadTask(19, this));
    }
}
