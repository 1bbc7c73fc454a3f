package unnamed;

import com.zalvadex.AnalyticsTracker;

/**
 * Application base of CheckoutApplication. It is an AnalyticsTracker, so the analytics helpers'
 * cast of getApplication() to AnalyticsTracker holds.
 */
public class BaseApplication extends AnalyticsTracker {
}
