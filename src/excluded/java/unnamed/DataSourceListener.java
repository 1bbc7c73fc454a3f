/*
 * Declares reset, creation of a holder for a position and size, and listener registration, plus
 * one shared EmptyDataSource built with 0.
 */
package unnamed;

public interface DataSourceListener {

    public static final EmptyDataSource EMPTY_INSTANCE = new EmptyDataSource(0);

    void reset();
    DataHolder createHolder(int position, int size);
    void addListener(DataListener listener);

}
