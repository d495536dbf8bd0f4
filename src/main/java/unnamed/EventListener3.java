/*
 * Callback contract with one no-argument event method.
 */
package unnamed;

public interface EventListener3 {
    void onEvent();
}
