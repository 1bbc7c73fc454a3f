/*
 * Abstract Binder subclass implementing ServiceInterface, with one constant NONE set to zero.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements ServiceInterface {

    public static final int NONE;

    static {
        NONE = 0;
    }
}
