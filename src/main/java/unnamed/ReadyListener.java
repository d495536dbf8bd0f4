/*
 * Signals-result callback with one extra hook, onReady, which takes no arguments.
 */
package unnamed;

public interface ReadyListener extends SignalsResult {
    void onReady();
}
