package unnamed;

/**
 * Implemented by the fragment component: injects the second-parent invitation screen.
 */
public interface SecondParentInvitationFragmentInjector {
    /**
     * Fills the fragment's injected fields; call it before the fragment uses them.
     */
    void injectSecondParentInvitationFragment(SecondParentInvitationFragment fragment);
}
