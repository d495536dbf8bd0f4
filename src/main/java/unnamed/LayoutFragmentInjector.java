package unnamed;

/**
 * Injects the screen on HiltLayoutFragment; the fragment component would implement it.
 */
public interface LayoutFragmentInjector {
    /**
     * Injects the fields of the given fragment.
     */
    void injectLayoutFragment(InjectedLayoutFragment fragment);
}
