package unnamed;

/**
 * Screen contract for listing, finding and removing savings goals.
 */
public interface SavingsGoalsView {
    void showGoal(SavingsGoal goal);

    SavingsGoal findGoal(String goalId);

    void removeGoal(String goalId);
}
