package unnamed;

/**
 * Implemented by the fragment component: injects the edit savings goal screen.
 */
public interface EditSavingsGoalFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected members; they must not be read before this runs.
     */
    void injectEditSavingsGoalFragment(EditSavingsGoalFragment fragment);
}
