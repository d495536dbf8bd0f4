package unnamed;

/**
 * Receives the JavaScript engine's status.
 */
public interface JsStatusListener {
    void onStatus(String status);
}
