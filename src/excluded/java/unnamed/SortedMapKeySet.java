/*
 * Key set view over an ImmutableSortedMap: iteration walks cachedList() from index 0, and asList
 * wraps this set in a SortedKeyList.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedMap;

import java.util.Iterator;

public final class SortedMapKeySet extends ImmutableSetBase {
    public final ImmutableSortedMap map;

    public SortedMapKeySet(ImmutableSortedMap immutableSortedMap) {
        this.map = immutableSortedMap;
    }

    @Override
    public final ReadOnlyIterator listIterator() {
        return cachedList().listIterator(0);
    }

    @Override
    public final ImmutableList asList() {
        return new SortedKeyList(this);
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }
}
