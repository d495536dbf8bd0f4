/*
 * Declares the calls a goal details screen makes on its presenter.
 */
package unnamed;

/**
 * Presenter of the goal details: starts with the view and the goal id, and can unsubscribe itself.
 */
public interface GoalDetailsContract {
    void attachView(GoalDetailsView view, String goalId);

    void unsubscribe();
}
