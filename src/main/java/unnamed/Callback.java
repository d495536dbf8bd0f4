/*
 * Single-method callback that delivers a CategorySelectionFragment.
 */
package unnamed;

public interface Callback {
    void deliver(CategorySelectionFragment fragment);
}
