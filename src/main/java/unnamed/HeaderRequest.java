package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A request of the ads code whose headers its subclass fills in applyHeaders; it keeps the
 * executor it runs on, the request and the header store it is built with.
 */
public abstract class HeaderRequest {
    /**
     * Starts empty; applyHeaders is where a subclass fills it.
     */
    public final Map<String, String> headers = new HashMap<>();
    public final Executor executor;
    public final Request request;
    public final HeaderStore headerStore;

    public HeaderRequest(Executor executor, Request request, HeaderStore headerStore) {
        this.executor = executor;
        this.request = request;
        this.headerStore = headerStore;
    }

    /**
     * This base class never calls it itself.
     */
    public abstract void applyHeaders();
}
