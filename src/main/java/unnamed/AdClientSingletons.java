package unnamed;

/**
 * The ads client's shared objects: its utilities.
 */
public final class AdClientSingletons {
    /**
     * Created once at class load; every caller gets this same instance.
     */
    private static final ClientUtil CLIENT_UTIL = new ClientUtil();

    public static ClientUtil clientUtil() {
        return CLIENT_UTIL;
    }
}
