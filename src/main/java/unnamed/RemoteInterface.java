// Interface a remote Binder stub offers.
package unnamed;

public interface RemoteInterface {
}
