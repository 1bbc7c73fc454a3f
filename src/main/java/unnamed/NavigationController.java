// Navigation controller: back-stack entries by destination id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigationController {
    public final Map<Integer, Object> backStackIds = new LinkedHashMap<>();
}
