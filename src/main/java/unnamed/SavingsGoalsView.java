/*
 * Shows a goal and looks up or removes goals by their string id.
 */
package unnamed;

import com.calmelio.android.base.database.Goal;

public interface SavingsGoalsView {
    void showGoal(Goal goal);

    Goal findGoal(String goalId);

    void removeGoal(String goalId);
}
