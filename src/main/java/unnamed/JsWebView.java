package unnamed;

/**
 * The ads web view that runs the JavaScript engine: its message handlers by event, and onStatus, which
 * runs a script in it.
 */
public interface JsWebView {
    void addListener(String event, MessageHandler<? super JsWebView> handler);

    void removeListener(String event, MessageHandler<? super JsWebView> handler);

    /**
     * The text must be a complete script, as JsMessageDefaults builds it.
     */
    void onStatus(String script);
}
