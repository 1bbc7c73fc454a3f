// Navigation destination, known by its id.
package unnamed;

public class NavigationDestination {
    public int id;
}
