/*
 * A null-check predicate where kind picks the test. Kind 0 expects a Map.Entry and accepts it when
 * its key is non-null.
 */
package unnamed;

import java.util.Map;

public final class Predicate2 implements Predicate {
    public final int kind;

    public Predicate2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isPresent(Object value) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                return ((Map.Entry) value).getKey() != null;
            default:
                // Any kind other than 0 casts to String and accepts any non-null value; a null
                // passes the cast and gives false.
                if (((String) value) != null) {
                    result = true;
                }
                return result;
        }
    }
}
