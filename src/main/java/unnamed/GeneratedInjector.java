package unnamed;

/**
 * Implemented by the fragment component: injects the group transaction list screen.
 */
public interface GeneratedInjector {
    /**
     * Must be called before the group transaction list reads its injected members.
     */
    void injectFragment(GroupTxListFragment fragment);
}
