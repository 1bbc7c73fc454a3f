/*
 * Holds one shared ValueFactory, built with argument 9, as a constant for implementers.
 */
package unnamed;

public interface Defaults {
   ValueFactory DEFAULT_FACTORY = new ValueFactory(9);
}
