package unnamed;

/**
 * Holds the ads session that a SessionRefreshTask refreshes.
 */
public final class SessionOwner {
    public final Object session;

    /**
     * Held strongly, so the session stays reachable while its owner is.
     */
    public SessionOwner(Object session) {
        this.session = session;
    }
}
