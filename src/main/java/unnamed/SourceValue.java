// Value wrapped by a DataSourceWrapper.
package unnamed;

public interface SourceValue {
}
