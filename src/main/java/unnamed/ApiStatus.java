package unnamed;

/**
 * Error statuses the app treats apart from the backend's own.
 */
public final class ApiStatus {
    public static final ApiStatus INSTANCE = new ApiStatus();

    private ApiStatus() {
    }

    /** The status of a call that got no answer at all (set by CallAdapterDelegate). */
    public final String noInternetStatus() {
        return CallAdapterDelegate.NETWORK_ERROR_STATUS;
    }

    /** A lost connection reported under its own status: not worth a crash report. */
    public final String untrackedStatus() {
        // Differs from noInternetStatus, so a lost connection and a call with no answer can be
        // told apart.
        return "error_no_internet_connection";
    }
}
