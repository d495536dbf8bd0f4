package unnamed;

import org.json.JSONObject;

/**
 * Receives the JavaScript engine's named JSON messages.
 */
public interface JsEventListener {
    /**
     * The name identifies the message and the JSON carries its payload.
     */
    void onJsonMessage(String name, JSONObject json);
}
