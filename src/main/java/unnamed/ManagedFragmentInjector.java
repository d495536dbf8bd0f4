package unnamed;

/**
 * Injects the screen on ManagedFragment (the base, as no screen of the tree extends it); the
 * fragment component would implement it.
 */
public interface ManagedFragmentInjector {
    void injectFragment(ManagedFragment fragment);
}
