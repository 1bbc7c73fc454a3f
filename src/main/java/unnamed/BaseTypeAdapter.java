// Base of JSON type adapters: reads one value.
package unnamed;

public abstract class BaseTypeAdapter {
    public abstract Object read(JsonInput in);
}
