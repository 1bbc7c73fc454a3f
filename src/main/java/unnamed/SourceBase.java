// Base of data-source wrappers.
package unnamed;

public abstract class SourceBase {
}
