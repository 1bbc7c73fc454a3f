/*
 * Captures the device's timezone offset in minutes and a lower-cased language-country tag in
 * refresh. The getters then return those fields after a base-class check, which is checkStarted
 * for the timestamp and checkInitialized for the rest.
 */
package unnamed;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceLocaleInfo extends BaseInfo {
    public AccountManager accountManager;
    public long timestamp;
    public long timezoneOffset;
    public String locale;
    public Boolean cachedFlag;

    public DeviceLocaleInfo(TaskHolder holder) {
        super(holder);
    }

    public final long getTimestamp() {
        checkStarted();
        return this.timestamp;
    }

    public final long getTimezoneOffset() {
        checkInitialized();
        return this.timezoneOffset;
    }

    public final String getLocale() {
        checkInitialized();
        return this.locale;
    }

    @Override
    public final boolean refresh() {
        Calendar calendar = Calendar.getInstance();
        // Calendar field 15 is ZONE_OFFSET and field 16 is DST_OFFSET, both in milliseconds. For
        // example, 3,600,000 + 3,600,000 = 7,200,000 ms converts to 120 minutes.
        long offsetMs = calendar.get(15) + calendar.get(16);
        TimeUnit unit = TimeUnit.MINUTES;
        this.timezoneOffset = unit.convert(offsetMs, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String lang = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
        // The language and country are lower-cased with the English locale, so the tag does not
        // depend on the default locale's casing rules, and are then joined around "-", as in
        // "en-us".
        this.locale = JsonParsers.concat(lang, "-", country);
        return false;
    }
}
