package unnamed;

/**
 * Implemented by the fragment component: injects the milestones screen.
 */
public interface MilestonesFragmentInjector {
    /**
     * Fills the fragment's injected fields from the fragment component.
     */
    void injectMilestonesFragment(MilestonesFragment fragment);
}
