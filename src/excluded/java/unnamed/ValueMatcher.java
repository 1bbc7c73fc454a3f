package unnamed;

public final class ValueMatcher implements ValueCondition {
    public final UnaryFunction predicate;
    public final Object value;

    public ValueMatcher(Object value, UnaryFunction predicate) {
        this.predicate = predicate;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean matches(Object obj) {
        // Null is rejected before the predicate runs. The predicate must return a Boolean, or the
        // cast throws.
        Checks.checkNotNull(obj, "value");
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }
}
