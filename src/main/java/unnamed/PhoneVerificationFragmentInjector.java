package unnamed;

/**
 * Implemented by the fragment component: injects the phone verification screen.
 */
public interface PhoneVerificationFragmentInjector {
    /**
     * Fills the injected fields of the given fragment.
     */
    void injectPhoneVerificationFragment(PhoneVerificationFragment fragment);
}
