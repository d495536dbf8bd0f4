package unnamed;

/**
 * Names of the headers the app adds to every backend request.
 */
public final class RequestHeaders {
    /**
     * One shared companion; its getter is how callers reach the header name.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        /** Carries a fresh random id per request, so one call can be found in the backend logs. */
        public final String getRequestIdHeader() {
            return "X-Request-Id";
        }
    }
}
