// Configuration (element serializer) of a collection Adapter.
package unnamed;

public interface Config {
}
