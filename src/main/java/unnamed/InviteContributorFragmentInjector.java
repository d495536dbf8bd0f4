package unnamed;

/**
 * Implemented by the fragment component: injects the invite-contributor screen.
 */
public interface InviteContributorFragmentInjector {
    /**
     * Fills the invite-contributor screen's injected fields from the fragment component.
     */
    void injectInviteContributorFragment(InviteContributorFragment fragment);
}
