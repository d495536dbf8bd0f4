package unnamed;

import java.util.Map;

/**
 * A signal whose parameters are sent as its payload.
 */
public interface Signal {
    /**
     * Keys and values are both strings, as the payload carries them.
     */
    Map<String, String> getParams();
}
