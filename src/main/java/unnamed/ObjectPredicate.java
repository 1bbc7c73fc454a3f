/*
 * Tests an object through apply; equals is redeclared from Object.
 */
package unnamed;

public interface ObjectPredicate {
    boolean apply(Object input);

    @Override
    boolean equals(Object other);
}
