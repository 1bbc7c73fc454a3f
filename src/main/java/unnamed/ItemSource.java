/*
 * Supplies two Source values, one through getSource and one through getItem.
 */
package unnamed;

public interface ItemSource {
   Source getSource();

   Source getItem();
}
