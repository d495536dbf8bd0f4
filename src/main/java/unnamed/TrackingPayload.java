/*
 * Mutable holder for a level, message, timestamp and multi-valued string parameters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TrackingPayload {
    public int level;
    public Map<String, List<String>> parameters;
    public String message;
    public long timestamp;
}
