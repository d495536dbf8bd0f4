package unnamed;

/**
 * Implemented by the fragment component: injects the screens on HiltFragmentBase (the card
 * activation web view and the card order success screen).
 */
public interface FragmentInjector {
    /**
     * Both screens share HiltFragmentBase, so one method covers them.
     */
    void inject(HiltFragmentBase fragment);
}
