/*
 * Single-method interface that maps one object to another through transform.
 */
package unnamed;

public interface Transformer {
  Object transform(Object transformable);
}
