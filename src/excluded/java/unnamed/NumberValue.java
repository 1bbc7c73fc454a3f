/*
 * Wraps a double as a script number with JavaScript-style text: plain notation for exponents -6 to
 * 20, otherwise e-notation with a signed exponent. Truthiness, equality and toString, the only
 * method callMethod accepts, all come from the stored double.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {

    public final Double value;

    /**
     * A null argument is stored as NaN, so value is never null and later code can unbox it freely.
     */
    public NumberValue(Double value) {
        if (value != null) {
            this.value = value;
        } else {
            this.value = Double.NaN;
        }
    }

    @Override
    public Double getValue() {
        return this.value;
    }

    @Override
    public ScriptValue copy() {
        return new NumberValue(value);
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public String asString() {
        Double value = this.value;
        if (Double.isNaN(value)) {
            return "NaN";
        } else if (Double.isInfinite(value)) {
            if (value > 0.0) {
                return "Infinity";
            } else {
                return "-Infinity";
            }
        } else {

            // Stripping zeros makes precision() count only significant digits, so for 1234.5 it is
            // 5, which gives four fraction digits and the mantissa 1.2345E3.
            final BigDecimal bigValue = BigDecimal.valueOf(value).stripTrailingZeros();
            final DecimalFormat format = new DecimalFormat("0E0");

            format.setRoundingMode(RoundingMode.HALF_UP);

            final int digits = bigValue.precision();

            format.setMinimumFractionDigits(digits - 1);
            String string = format.format(bigValue);

            final int exponentIndex = string.indexOf("E");
            if (exponentIndex > 0) {

                final int exponent = Integer.parseInt(string.substring(exponentIndex + 1));

                // Here 1.2345E3 prints plain as 1234.5, while 1E21 becomes 1e+21 and 1E-7 becomes
                // 1e-7.
                if (exponent < 0 && exponent > -7 || (exponent >= 0 && exponent < 21)) {
                    string = bigValue.toPlainString();
                } else {
                    string = string.replace("E-", "e-").replace("E", "e+");
                }
            }
            return string;
        }

    }


    @Override
    public Boolean asBoolean() {
        final Double value = this.value;
        // NaN and both signed zeros are false, since -0.0 != 0.0 is false.
        return !Double.isNaN(value) && (value != 0.0);
    }


    @Override
    public String toString() {
        return asString();
    }


    @Override
    public boolean equals(Object object) {

        if (object == this) {
            return true;
        }

        if (!(object instanceof NumberValue)) {
            return false;
        }

        final NumberValue other = (NumberValue) object;
        // Double.equals compares bits, so NaN equals NaN but 0.0 differs from -0.0, matching
        // hashCode.
        return this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }


    @Override
    public ScriptValue callMethod(String name, Interpreter interpreter, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringValue(asString());
        } else {
            // Other names throw, with a message such as 1.5.foo is not a function.
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", asString(), name));
        }
    }

}
