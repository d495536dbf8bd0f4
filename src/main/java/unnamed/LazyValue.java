/*
 * Builds the component from the supplier on first request and returns that same object afterwards,
 * using double-checked locking.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public final class LazyValue implements GeneratedComponentManager<Object> {
    public final Object lock = new Object();
    /**
     * volatile makes a value written inside the lock visible to threads that read it on the
     * unlocked fast path.
     */
    public volatile Object value;
    public final ComponentSupplier provider;

    public LazyValue(ComponentSupplier provider) {
        this.provider = provider;
    }

    @Override
    public Object generatedComponent() {
        if (value == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads racing past the first check call
                // the supplier only once. If the supplier returns null, the next call tries again.
                if (value == null) {
                    value = provider.get();
                }
            }
        }
        return value;
    }
}
