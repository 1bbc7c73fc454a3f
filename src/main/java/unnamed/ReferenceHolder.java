/*
 * Wraps one Reference, set once, in a BaseHolder subtype.
 */
package unnamed;

public final class ReferenceHolder extends BaseHolder {

   public final Reference reference;

   public ReferenceHolder(Reference reference) {
      this.reference = reference;
   }
}
