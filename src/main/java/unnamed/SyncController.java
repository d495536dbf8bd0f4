package unnamed;

/**
 * Hands the ad server's answers of a sync to its response handler.
 */
public final class SyncController {
    private final ResponseHandler responseHandler;

    public SyncController(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    /**
     * Static reader of the private handler. SyncResultCallback uses it to pass each response on.
     */
    public static ResponseHandler getResponseHandler(SyncController controller) {
        return controller.responseHandler;
    }

    /**
     * Told each answer of the ad server.
     */
    public interface ResponseHandler {
        /**
         * Called once per successful result.
         */
        void handleResponse(ServerResponse response);
    }
}
