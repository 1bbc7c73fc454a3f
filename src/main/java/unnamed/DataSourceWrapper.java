/*
 * Holds one SourceValue in a public final field set at construction.
 */
package unnamed;

public final class DataSourceWrapper extends SourceBase {

    public final SourceValue source;

    public DataSourceWrapper(SourceValue sauce) {
        this.source = sauce;
    }

}
