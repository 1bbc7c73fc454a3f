// Stand-in for the Google Mobile Ads SDK's launcher-intent info (shrunk name zzc): a plain holder of the fields MiscFactory reads.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public final class zzc {
    /** URL to open. */
    public String c;
    /** MIME type of the URL, or null. */
    public String d;
    /** Package to open it in, or null. */
    public String e;
    /** Component as "package/class", or null. */
    public String f;
    /** Intent flags as a decimal string, or null. */
    public String g;
    /** A ready intent that takes priority over the fields above, or null. */
    public Intent i;
    /** Whether the launch goes through the lazy URI path. */
    public boolean k;
}
