package unnamed;

/**
 * Implemented by the fragment component: injects the Duo invitation accepted screen.
 */
public interface DuoInvitationAcceptedFragmentInjector {
    /**
     * Sets the fragment's injected members; they must not be read before this runs.
     */
    void injectDuoInvitationAcceptedFragment(DuoInvitationAcceptedFragment fragment);
}
