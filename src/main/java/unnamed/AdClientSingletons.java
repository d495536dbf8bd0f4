package unnamed;

/**
 * The ads client's shared objects: its flag values and its utilities.
 */
public final class AdClientSingletons {
    private static final AdFlagStore FLAGS = new AdFlagStore();
    private static final ClientUtil CLIENT_UTIL = new ClientUtil();

    public static AdFlagStore flags() {
        return FLAGS;
    }

    public static ClientUtil clientUtil() {
        return CLIENT_UTIL;
    }
}
