// Object held by a ReferenceHolder.
package unnamed;

public interface Reference {
}
