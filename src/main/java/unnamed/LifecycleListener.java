/*
 * Pair of callbacks for when something starts and later stops.
 */
package unnamed;

/**
 * Lifecycle callbacks.
 */
public interface LifecycleListener {

    void onStart();

    void onStop();
}
