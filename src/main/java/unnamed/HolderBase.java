// Base of holders that keep one value for their lifetime (ValueHolder2, ConfigHolder).
package unnamed;

public abstract class HolderBase {
}
