// Handle of an ad view made by AdViewFactory.
package unnamed;

public interface AdViewHandle {
}
