/*
 * Each get wraps the provider's current Clock2 in a new ClockWrapper and passes it through
 * NullChecks.checkNotNull before returning it.
 */
package unnamed;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class WrapperFactory2 implements Factory {
    public final ContextProvider<Clock2> clockProvider;

    public WrapperFactory2(ContextProvider<Clock2> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return (ClockWrapper) NullChecks.checkNotNull(new ClockWrapper(this.clockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
