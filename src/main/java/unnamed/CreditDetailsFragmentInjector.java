package unnamed;

/**
 * Implemented by the fragment component: injects the credit details screen.
 */
public interface CreditDetailsFragmentInjector {
    /**
     * Fills the fragment's injected members; call it before they are read.
     */
    void injectCreditDetailsFragment(CreditDetailsFragment fragment);
}
