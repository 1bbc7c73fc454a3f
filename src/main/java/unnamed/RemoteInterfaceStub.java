/*
 * Abstract RemoteInterface base that builds its parent with null and 0, and exposes DEFAULT_VALUE
 * of 0.
 */
package unnamed;

public abstract class RemoteInterfaceStub extends BaseBinderStub implements RemoteInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected RemoteInterfaceStub() {
        super(null, 0);
    }
}
