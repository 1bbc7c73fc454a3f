// Object that a WeakTagReference refers to.
package unnamed;

public interface WeakTarget {
}
