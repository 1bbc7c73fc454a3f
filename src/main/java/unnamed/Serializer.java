// A serializer.
package unnamed;

public interface Serializer {
}
