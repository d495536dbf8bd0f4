package unnamed;

/**
 * Injects the screen on HiltFragment9 (the base, as no screen of the tree extends it); the
 * fragment component would implement it.
 */
public interface HiltFragment9Injector {
    /**
     * The parameter type is the base class HiltFragment9 itself.
     */
    void injectFragment(HiltFragment9 fragment);
}
