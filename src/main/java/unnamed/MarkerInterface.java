/*
 * Adds no members of its own, so implementers only need what BaseMarker declares.
 */
package unnamed;

public interface MarkerInterface extends BaseMarker {
}
