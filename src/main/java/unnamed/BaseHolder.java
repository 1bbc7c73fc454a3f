// Base of one-field holders such as ReferenceHolder.
package unnamed;

public abstract class BaseHolder {
}
