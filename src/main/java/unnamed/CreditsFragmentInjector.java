package unnamed;

/**
 * Implemented by the fragment component: injects the credits screen.
 */
public interface CreditsFragmentInjector {
    /**
     * Fills the fragment's injected members; call it before they are read.
     */
    void injectCreditsFragment(CreditsFragment fragment);
}
