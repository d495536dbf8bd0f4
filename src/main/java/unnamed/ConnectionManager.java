package unnamed;

/**
 * Holds the client that a connection's outcome is reported to.
 */
public final class ConnectionManager {
    /**
     * Not final, so the client that receives the outcome can be replaced after construction.
     */
    public ConnectionCallbackListener client;

    public ConnectionManager(ConnectionCallbackListener client) {
        this.client = client;
    }
}
