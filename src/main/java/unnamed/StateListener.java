/*
 * Listener contract that is told when something starts and when it stops.
 */
package unnamed;

public interface StateListener {
    void onStart();

    void onStop();
}
