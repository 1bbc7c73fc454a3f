/*
 * Holds a URL with its UrlConfig and a label in final fields set once by the constructor.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {
    public final URL url;
    public final UrlConfig config;
    public final String label;

    public UrlEntry(URL url, UrlConfig urlConfig, String label) {
        this.url = url;
        this.config = urlConfig;
        this.label = label;
    }
}
