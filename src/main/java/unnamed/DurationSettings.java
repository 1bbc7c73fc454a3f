/*
 * getInstance first creates SharedProvider.shared if it is null. On the first call it then wraps
 * that provider in a new DurationSettings and stores it in instance, and later calls return the
 * stored object.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Lazily created singleton holding a shared provider.
 */
public final class DurationSettings {

    /**
     * Equals 3600.
     */
    public static final long SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern EMPTY_PATTERN = Pattern.compile("");

    public static DurationSettings instance;

    public final SharedProvider source;

    public DurationSettings(SharedProvider source) {
        this.source = source;
    }

    public static DurationSettings getInstance() {
        if (SharedProvider.shared == null)
            SharedProvider.shared = new SharedProvider(9);
        SharedProvider provider = SharedProvider.shared;
        DurationSettings current = instance;
        if (current == null) {
            current = new DurationSettings(provider);
            instance = current;
        }
        return current;
    }

}
