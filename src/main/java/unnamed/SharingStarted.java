// Marker for a flow sharing-start mode (see SharingStartedMode).
package unnamed;

public interface SharingStarted {
}
