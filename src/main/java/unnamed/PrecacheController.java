package unnamed;

import java.util.Map;

/**
 * Precaches an ad's video and reports its progress as named events.
 */
public interface PrecacheController {
    void dispatchEvent(String event, Map params);

    /**
     * Forwards to the owner's own dispatchEvent unchanged.
     */
    static void dispatchEvent(PrecacheController owner, String event, Map params) {
        owner.dispatchEvent(event, params);
    }
}
