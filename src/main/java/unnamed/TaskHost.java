package unnamed;

/**
 * Owns the handler its deferred requests go to.
 */
public final class TaskHost {
    public final RequestHandler handler;

    public TaskHost(RequestHandler handler) {
        this.handler = handler;
    }

    /**
     * Static reader of the handler for callers outside the class.
     */
    public static RequestHandler getHandler(TaskHost host) {
        return host.handler;
    }

    public interface RequestHandler {
        void handle(TaskRequest request);
    }
}
