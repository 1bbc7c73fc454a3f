// Item kept by a ValueHolder2.
package unnamed;

public interface HeldItem {
}
