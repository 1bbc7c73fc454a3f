/*
 * Single-method factory that makes an AdViewHandle from an int and a string.
 */
package unnamed;

public interface AdViewFactory {
    AdViewHandle createAdView(int i, String str);
}
