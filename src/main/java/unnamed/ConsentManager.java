package unnamed;

/**
 * Ad-consent state (the consent SDK's consent information, which the settings screen gets as its
 * "AdManager" and starts once the preferences are built). The consent SDK is not in this build:
 * start() makes the one consent-info request, and with no SDK to answer it the status becomes
 * NOT_REQUIRED, i.e. no consent form is needed. Status values follow the SDK's ConsentStatus.
 */
public final class ConsentManager {

    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private volatile int status = UNKNOWN;

    /** Requests the consent information (once). */
    public void start() {
        if (status == UNKNOWN) {
            status = NOT_REQUIRED;
        }
    }

    public int getStatus() {
        return status;
    }

    /** True once consent is obtained or not required. */
    public boolean isSatisfied() {
        return status == NOT_REQUIRED || status == OBTAINED;
    }
}
