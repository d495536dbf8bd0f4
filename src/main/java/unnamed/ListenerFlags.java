package unnamed;

/**
 * The ads flag that AdListenerSets reads before it binds a listener. No file of the tree gives its key or
 * default, so it is not defined here.
 */
public final class ListenerFlags {
    /**
     * Null until assigned; a read before that gets null.
     */
    public static ar3<Boolean> ENABLED;
}
