// Loads data for a query (blocking; callers run it off the main thread).
package unnamed;

public interface DataRepository {
    Object load(String query);
}
