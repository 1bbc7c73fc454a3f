// Stand-in for the Google Mobile Ads SDK's AdSize: a named banner size, nothing more.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize("BANNER");
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
