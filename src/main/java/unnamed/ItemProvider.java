/*
 * Creates an object from a context and exposes a list of items.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    Object create(Context context);

    List getItems();
}
