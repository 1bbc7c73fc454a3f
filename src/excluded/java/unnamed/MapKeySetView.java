/*
 * Presents the keys of a multimap's backing map as a set. Lookups, size, equality and hashing read
 * the map's key set directly. Removals also empty the removed key's value collection and subtract
 * its size from the owner's totalSize, so the multimap's element count stays in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends KeySetBase {
   public final MapBackedMultimap owner;
   public final Map backingMap;

   @Override
   public final void clear() {
      // Removes through this view's own iterator rather than clearing the map, so each key leaves
      // one at a time via KeySetIterator.
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         iterator.next();
         iterator.remove();
      }

   }

   @Override
   public final boolean contains(Object o) {
      return this.backingMap.containsKey(o);
   }

   @Override
   public final boolean containsAll(Collection collection) {
      return this.backingMap.keySet().containsAll(collection);
   }

   @Override
   public final boolean equals(Object object) {
      return this == object || this.backingMap.keySet().equals(object);
   }

   @Override
   public final int hashCode() {
      return this.backingMap.keySet().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      Iterator entryIterator = this.backingMap.entrySet().iterator();
      return new KeySetIterator(this, entryIterator);
   }

   @Override
   public final boolean remove(Object o) {
      // Example: removing a key mapped to three values clears them, lowers totalSize by 3 and
      // returns true. A key mapped to an empty collection is dropped but returns false, as does an
      // absent key.
      Collection collection = (Collection)this.backingMap.remove(o);
      if (collection != null) {
         int count = collection.size();
         collection.clear();
         this.owner.totalSize -= count;
         if (count > 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }

   public MapKeySetView(MapBackedMultimap owner, Map backingMap) {
      super(0);
      this.owner = owner;
      // getClass throws NullPointerException for a null map before it is stored.
      backingMap.getClass();
      this.backingMap = backingMap;
   }
}
