package unnamed;

/**
 * Implemented by the fragment component: injects the credit terms screen.
 */
public interface CreditTermsFragmentInjector {
    /**
     * Fills the fragment's injected members; call it before they are read.
     */
    void injectFragment(CreditTermsFragment fragment);
}
