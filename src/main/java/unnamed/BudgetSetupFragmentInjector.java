package unnamed;

/**
 * Implemented by the fragment component: injects the budget setup screen.
 */
public interface BudgetSetupFragmentInjector {
    /**
     * Fills the fragment's injected fields; this must run before the fragment uses them.
     */
    void injectBudgetSetupFragment(BudgetSetupFragment fragment);
}
