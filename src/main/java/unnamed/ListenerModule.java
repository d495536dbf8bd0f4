package unnamed;

/**
 * The module that provides a listener bound to the ads executor (plain; its callers only name it).
 */
public interface ListenerModule {
    /**
     * Each listener comes paired with the executor it is bound to.
     */
    java.util.Set<ExecutorBound<AdEventListener>> provideListeners(ListenerSource source);
}
