package unnamed;

import com.zalvadex.AppConfig;

/**
 * AppConfig's companion: holds the ad config in force, the defaults until ConfigLoader loads one.
 */
public final class AdConfigHolder {
    private static volatile AppConfig config = new AppConfig();

    public static AppConfig getConfig() {
        return config;
    }

    public static void setConfig(AppConfig loaded) {
        config = loaded;
    }
}
