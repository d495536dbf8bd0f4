package unnamed;

import java.util.Map;

/**
 * Receives the ads cache's events by name, with their parameters.
 */
public interface GcacheTarget {
    /**
     * params is a raw Map, so its keys and values are not typed here.
     */
    void dispatchEvent(String event, Map params);

    Object getSource();

    String getRequestId();

    Object getOptions();
}
