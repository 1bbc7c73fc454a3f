/*
 * Pairs a stored value with a Kotlin predicate used to test other values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ValueMatcher implements ValueCondition {
    public final Function1 predicate;
    public final Object value;

    public ValueMatcher(Object value, Function1 predicate) {
        this.predicate = predicate;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean matches(Object obj) {
        // Null input throws before the predicate runs; a predicate result that is not a Boolean
        // throws ClassCastException on the cast.
        Intrinsics.checkNotNull(obj, "value");
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }
}
