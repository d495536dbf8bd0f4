/*
 * Single-method callback that is handed a SetupSavingsGoalFragment as its event.
 */
package unnamed;

public interface SwishEventListener {

    void onSwishEvent(SetupSavingsGoalFragment event);
}
