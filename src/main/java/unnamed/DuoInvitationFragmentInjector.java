package unnamed;

/**
 * Implemented by the fragment component: injects the Duo invitation screen.
 */
public interface DuoInvitationFragmentInjector {
    /**
     * Sets the fragment's injected members; they must not be read before this runs.
     */
    void injectDuoInvitationFragment(DuoInvitationFragment fragment);
}
