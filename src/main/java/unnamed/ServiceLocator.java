package unnamed;

import android.content.Context;

/** The app-wide providers, one set per process; from(context) returns it. */
public final class ServiceLocator {

    private static ServiceLocator instance;

    public final AdManagerProvider adManagerProvider = new AdManagerProvider();

    private ServiceLocator() {
    }

    public static synchronized ServiceLocator from(Context context) {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}
