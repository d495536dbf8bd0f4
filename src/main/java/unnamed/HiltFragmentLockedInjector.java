package unnamed;

/**
 * Injects the screen on HiltFragmentLocked (the base, as no screen of the tree extends it); the
 * fragment component would implement it.
 */
public interface HiltFragmentLockedInjector {
    /**
     * The parameter type is the base class HiltFragmentLocked itself.
     */
    void injectFragment(HiltFragmentLocked fragment);
}
