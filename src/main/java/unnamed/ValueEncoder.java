/*
 * Writes one value through a given ValueWriter; each implementer decides the encoding.
 */
package unnamed;

public interface ValueEncoder {
   void encode(ValueWriter writer, Object value);
}
