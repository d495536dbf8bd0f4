package unnamed;

import java.util.Map;

/**
 * Handles one message the ads web view's JavaScript sends, with its parameters, for the target it
 * came from.
 */
public interface MessageHandler<T> {
    /**
     * params maps each parameter name of the message to its string value.
     */
    void handle(T target, Map<String, String> params);
}
