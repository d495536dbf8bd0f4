package unnamed;

import java.util.Map;

/**
 * Handles the parameters of one message from an ad's web view.
 */
public interface ParamsHandler {
    /**
     * Called once per message, with that message's parameters by name.
     */
    void handle(Map<String, String> params);
}
