package unnamed;

/**
 * Holds the ad cache client and the service it bound, under one lock that callers wait on for a connection.
 */
public final class CacheConnectionManager {
    private final Object lock = new Object();
    private CacheClient client;
    private CacheService service;

    public CacheConnectionManager(CacheClient client) {
        this.client = client;
    }

    /**
     * Reads and writes of client and service are meant to hold this lock, as handleServiceFailure
     * does.
     */
    public static Object getLock(CacheConnectionManager manager) {
        return manager.lock;
    }

    public static CacheClient getClient(CacheConnectionManager manager) {
        return manager.client;
    }

    public static void setService(CacheConnectionManager manager, CacheService service) {
        manager.service = service;
    }

    /**
     * A service whose process died is dropped with its client, so the next request connects anew.
     */
    public static void handleServiceFailure(CacheConnectionManager manager) {
        synchronized (manager.lock) {
            // Both are cleared together under the lock, so a waiter never sees one without the
            // other.
            manager.client = null;
            manager.service = null;
        }
    }
}
