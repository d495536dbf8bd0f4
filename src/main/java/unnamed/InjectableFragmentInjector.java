package unnamed;

/**
 * Implemented by the fragment component: injects the phone-change verification screen.
 */
public interface InjectableFragmentInjector {
    /**
     * Fills the screen's injected fields from the fragment component's bindings.
     */
    void injectFragment(ChangePhoneVerificationFragment fragment);
}
