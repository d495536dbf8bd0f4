package unnamed;

import java.util.Map;

/**
 * Adds its headers to a signal's parameters.
 */
public interface HeaderInjector {
    /**
     * Changes params in place; nothing is returned.
     */
    void inject(Map<String, String> params);
}
