/*
 * Wraps a reflective Field for writing values: mode 1 keeps the field as given, other modes make
 * it accessible first, and toString describes the field only in mode 1.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldAccessor {

    public int mode;
    public final Field field;

    public FieldAccessor(Field field) {
        this(field, 0);
    }

    public FieldAccessor(Field field, int i) {
        this.mode = i;
        if (i != 1) {
            this.field = field;
            field.setAccessible(true);
        } else {
            Objects.requireNonNull(field);
            this.field = field;
        }
    }

    public final void set(Object obj, Object obj2) {
        try {
            this.field.set(obj, obj2);
        } catch (IllegalAccessException e) {
            // Access failures are rethrown as AssertionError, an unchecked error, so callers need
            // no catch block.
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                return this.field.toString();
            default:
                return super.toString();
        }
    }
}
