/*
 * Singleton marker whose instances all compare equal and share the class hash code, which keeps
 * hashCode consistent with equals.
 */
package unnamed;

public final class UnitMarker extends MarkerBase {
   public static final UnitMarker INSTANCE = new UnitMarker();

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnitMarker;
   }

   @Override
   public final int hashCode() {
      return UnitMarker.class.hashCode();
   }
}
