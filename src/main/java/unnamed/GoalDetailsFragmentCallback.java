/*
 * Single-method callback that receives a GoalDetailsFragment.
 */
package unnamed;

public interface GoalDetailsFragmentCallback {
	void handle(GoalDetailsFragment goalDetailsFragment);
}
