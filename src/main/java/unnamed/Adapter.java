// Base of collection serializers: gives the iterator and size of a collection value.
package unnamed;

import java.util.Iterator;

public abstract class Adapter {
    public final Config config;

    public Adapter(Config config) {
        this.config = config;
    }

    public abstract Iterator iteratorOf(Object obj);

    public abstract int sizeOf(Object obj);
}
