package unnamed;

/**
 * Injects the screen of HiltFragment4 (injectFragment) and of HiltInjectedFragmentBase
 * (injectInjectedFragment); the fragment component would implement it.
 */
public interface InjectedFragmentInjector {
    void injectFragment(InjectedFragment fragment);

    /**
     * Takes the same screen type as injectFragment; each base class calls its own method.
     */
    void injectInjectedFragment(InjectedFragment fragment);
}
