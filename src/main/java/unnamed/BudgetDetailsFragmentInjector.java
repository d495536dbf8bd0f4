package unnamed;

/**
 * Implemented by the fragment component: injects the budget details screen.
 */
public interface BudgetDetailsFragmentInjector {
    /**
     * Fills the fragment's injected fields; this must run before the fragment uses them.
     */
    void injectBudgetDetailsFragment(BudgetDetailsFragment fragment);
}
