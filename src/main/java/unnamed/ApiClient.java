package unnamed;

/**
 * The Google API client behind ClientHandler and WeakOwnerTask: what it does when a connect times out, when it
 * reconnects and when its pending task comes up.
 */
public abstract class ApiClient {
    public abstract void resume();

    public abstract void reconnect();

    public abstract void runPendingTask();

    /**
     * Each helper only forwards to the client's own step. A connect timeout leads to resume().
     */
    public static void onConnectTimeout(ApiClient client) {
        client.resume();
    }

    public static void onReconnect(ApiClient client) {
        client.reconnect();
    }

    public static void handleTask(ApiClient client) {
        client.runPendingTask();
    }
}
