/*
 * Holds an immutable sequence description: an owner, a parser, two Transform1 values named lower
 * and upper, and a limit. withLower returns a copy that differs only in lower. Each iterator()
 * call creates a fresh ItemSequenceIterator over this sequence.
 */
package unnamed;

import java.util.Iterator;

public final class ItemSequence implements IterableSource {

   public final SequenceOwner owner;
   public final ItemParser parser;
   public final Transform1 lower;
   public final Transform1 upper;
   public final int limit;

   public ItemSequence(SequenceOwner owner, ItemParser parser, Transform1 lower, Transform1 upper, int limit) {
      this.owner = owner;
      this.parser = parser;
      this.lower = lower;
      this.upper = upper;
      this.limit = limit;
   }

   public final ItemSequence withLower(Transform1 lower) {
      return new ItemSequence(this.owner, this.parser, lower, this.upper, this.limit);
   }

   @Override
   public final Iterator iterator() {
      return new ItemSequenceIterator(this, this.owner, this.parser);
   }
}
