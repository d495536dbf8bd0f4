/*
 * Injection provider that builds a new ConfigClock on each get from the values its config and
 * clock providers return at that moment, with a fixed 10000L argument. The result goes through
 * NullChecks.b with the message text shown.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.gms.common.util.Clock;

public final class ConfigClockFactory implements Provider {

    public final ContextProvider<com.google.android.gms.internal.ads.cf> config;
    public final ContextProvider<Clock> clock;

    public ConfigClockFactory(
            ContextProvider<com.google.android.gms.internal.ads.cf> config,
            ContextProvider<Clock> clock) {
        this.config = config;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        return (ConfigClock) NullChecks.b(
                new ConfigClock<>(config.get(), 10000L, clock.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
