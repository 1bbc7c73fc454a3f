// Configuration kept with a URL in UrlEntry.
package unnamed;

public class UrlConfig {
}
