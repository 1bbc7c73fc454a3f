// Base of marker values such as UnitMarker.
package unnamed;

public abstract class MarkerBase {
}
