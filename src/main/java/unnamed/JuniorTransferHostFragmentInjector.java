package unnamed;

/**
 * Implemented by the fragment component: injects the junior transfer screen.
 */
public interface JuniorTransferHostFragmentInjector {
    /**
     * Fills the junior transfer screen's injected fields from the fragment component.
     */
    void injectJuniorTransferHostFragment(JuniorTransferHostFragment fragment);
}
