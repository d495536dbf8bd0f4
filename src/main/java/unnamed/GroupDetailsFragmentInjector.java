package unnamed;

/**
 * Implemented by the fragment component: injects the group details screen.
 */
public interface GroupDetailsFragmentInjector {
    /**
     * Fills the fragment's injected fields; call before they are used.
     */
    void injectGroupDetailsFragment(GroupDetailsFragment fragment);
}
