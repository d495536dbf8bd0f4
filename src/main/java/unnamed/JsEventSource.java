package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * The JavaScript engine's side of the ads web view: its message handlers, and the messages it sends
 * to the page (as JSON, or as a map of parameters).
 */
public interface JsEventSource extends JsMessageListener {
    void addListener(String event, MessageHandler<? super JsWebView> handler);

    void removeListener(String event, MessageHandler<? super JsWebView> handler);

    void removeAll();

    void onJsonEvent(String event, JSONObject data);

    /**
     * The map is turned into JSON by JsMessageDefaults before it reaches onJsonEvent.
     */
    void onMapMessage(String event, Map data);
}
