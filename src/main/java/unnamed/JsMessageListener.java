/*
 * Joins JsEventListener and JsStatusListener, declaring a string event callback next to their JSON
 * and status callbacks.
 */
package unnamed;

import org.json.JSONObject;

public interface JsMessageListener extends JsEventListener, JsStatusListener {
    void onEvent(String event, String data);

    @Override
    void onJsonMessage(String name, JSONObject json);

    @Override
    void onStatus(String status);
}
