// Source returned by an ItemSource.
package unnamed;

public interface Source {
}
