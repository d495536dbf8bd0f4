package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * How a JavaScript engine's messages reach its page: a map becomes JSON, JSON becomes the text of a
 * call, and a call or a message becomes a script that the engine runs (onStatus).
 */
public final class JsMessageDefaults {
    private JsMessageDefaults() {
    }

    public static void onMapMessage(JsEventSource target, String event, Map data) {
        target.onJsonEvent(event, new JSONObject(data));
    }

    public static void onJsonEvent(JsEventSource target, String event, JSONObject data) {
        target.onEvent(event, data.toString());
    }

    public static void onEvent(JsEventSource target, String event, String data) {
        // Example: event "f" with data {"a":1} runs the script f({"a":1});.
        target.onStatus(event + "(" + data + ");");
    }

    public static void onJsonMessage(JsEventSource target, String name, JSONObject data) {
        // If the page has no receiver, the empty function stands in, so the call does not throw in
        // the page.
        target.onStatus("(window.AFMA_ReceiveMessage || function() {})('" + name + "'," + data + ");");
    }
}
