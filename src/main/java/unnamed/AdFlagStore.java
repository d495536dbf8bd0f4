package unnamed;

/**
 * Reads the ads flags' values; with no flag service to ask, each flag gives its default.
 */
public final class AdFlagStore {
    public <T> T get(Flag<T> flag) {
        return flag.a();
    }
}
