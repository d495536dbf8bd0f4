/*
 * Interface for anything that can supply an androidx Lifecycle through getLifecycle.
 */
package unnamed;

public interface LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
