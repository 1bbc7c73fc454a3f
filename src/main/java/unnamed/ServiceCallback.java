// Callback kept with a service in ServiceHolder.
package unnamed;

public interface ServiceCallback {
}
