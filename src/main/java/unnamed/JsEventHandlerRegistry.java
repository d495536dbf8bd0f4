/*
 * Wraps a JsWebView and forwards listener registration to it, remembering each event and handler
 * pair so that removeAll can unregister them together. Incoming message callbacks go to the shared
 * defaults in JsMessageDefaults, and onStatus goes straight to the web view.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONObject;

public final class JsEventHandlerRegistry implements JsEventSource, JsMessageListener {
    public final JsWebView webView;
    /**
     * A HashSet of SimpleEntry compares pairs by event name and handler. Registering the same pair
     * twice stores it once, and removeListener finds a pair by building an equal entry.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, MessageHandler<? super JsWebView>>> handlers;

    public JsEventHandlerRegistry(JsWebView jsWebView) {
        this.webView = jsWebView;
        this.handlers = new HashSet<AbstractMap.SimpleEntry<String, MessageHandler<? super JsWebView>>>();
    }

    @Override
    public final void addListener(String event, MessageHandler<? super JsWebView> handler) {
        this.webView.addListener(event, handler);
        this.handlers.add(new AbstractMap.SimpleEntry<String, MessageHandler<? super JsWebView>>(event, handler));
    }

    @Override
    public final void onEvent(String event, String data) {
        JsMessageDefaults.onEvent(this, event, data);
    }

    @Override
    public final void onJsonEvent(String event, JSONObject data) {
        JsMessageDefaults.onJsonEvent(this, event, data);
    }

    @Override
    public final void onJsonMessage(String event, JSONObject data) {
        JsMessageDefaults.onJsonMessage(this, event, data);
    }

    @Override
    public final void onMapMessage(String event, Map data) {
        JsMessageDefaults.onMapMessage(this, event, data);
    }

    @Override
    public final void onStatus(String status) {
        this.webView.onStatus(status);
    }

    @Override
    public final void removeAll() {
        // Logs and unregisters each remembered pair from the web view, then clears the set. Only
        // pairs added through this object are removed.
        for(Object entry: this.handlers) {
            String s = String.valueOf(((MessageHandler)((AbstractMap.SimpleEntry)entry).getValue()).toString());
            zzd.zzeb((s.length() == 0 ? new String("Unregistering eventhandler: ") : "Unregistering eventhandler: " + s));
            this.webView.removeListener(((String)((AbstractMap.SimpleEntry)entry).getKey()), ((MessageHandler)((AbstractMap.SimpleEntry)entry).getValue()));
        }
        this.handlers.clear();
    }

    @Override
    public final void removeListener(String event, MessageHandler<? super JsWebView> handler) {
        this.webView.removeListener(event, handler);
        // Dropping the pair from the set as well keeps removeAll from unregistering it a second
        // time.
        this.handlers.remove(new AbstractMap.SimpleEntry<String, MessageHandler<? super JsWebView>>(event, handler));
    }
}
