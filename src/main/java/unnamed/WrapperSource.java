// Source object that a WrapperBase wraps.
package unnamed;

public interface WrapperSource {
}
