/*
 * A final BaseWrapper whose second constructor passes another BaseWrapper to the superclass.
 */
package unnamed;

public final class SimpleWrapper extends BaseWrapper {
   public SimpleWrapper() {
   }

   public SimpleWrapper(BaseWrapper other) {
      super(other);
   }
}
