/*
 * Dimension holding a single float value, with value-based equality.
 */
package unnamed;

public final class RelativeDimension extends DimensionSpec {
    public final float value;

    public RelativeDimension(float value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeDimension)) {
            return false;
        }
        RelativeDimension that = (RelativeDimension) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(this.value, that.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final String toString() {
        // For example, a value of 0.5 prints as "Relative(value=0.5)".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Relative(value=");
        stringBuilder.append(value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
