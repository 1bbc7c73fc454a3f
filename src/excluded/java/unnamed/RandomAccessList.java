package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Adds the RandomAccess marker interface to the wrapped list.
 */
public final class RandomAccessList extends WrappedList implements RandomAccess {

    public RandomAccessList(WrappedListOwner root, Object prefix, List list, WrappedCollection rootBuffer) {
        super(root,prefix,list,rootBuffer);
    }

}
