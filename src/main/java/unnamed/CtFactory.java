/*
 * Dagger factory that builds a new TransportFactory from a Context and two Clock values, each
 * taken from its own provider. create only wires the providers, newInstance does the construction,
 * and get() joins the two.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtFactory implements Factory<TransportFactory> {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> configProvider;
    /**
     * Two providers of the same Clock type; their order in the constructor decides which one
     * becomes the second argument.
     */
    public final Provider<Clock> secondConfigProvider;

    /**
     * Arguments map in order: preferenceProvider to contextProvider, preferenceProvider2 to
     * configProvider, preferenceProvider3 to secondConfigProvider. Swapping the two Clock
     * providers still compiles but changes which clock TransportFactory receives.
     */
    public CtFactory(Provider<Context> preferenceProvider, Provider<Clock> preferenceProvider2, Provider<Clock> preferenceProvider3) {
        this.contextProvider = preferenceProvider;
        this.configProvider = preferenceProvider2;
        this.secondConfigProvider = preferenceProvider3;
    }

    public static CtFactory create(Provider<Context> preferenceProvider, Provider<Clock> preferenceProvider2, Provider<Clock> preferenceProvider3) {
        return new CtFactory(preferenceProvider, preferenceProvider2, preferenceProvider3);
    }

    public static TransportFactory newInstance(Context context, Clock config, Clock secondConfig) {
        return new TransportFactory(context, config, secondConfig);
    }

    @Override
    public TransportFactory get() {
        // Every call pulls fresh values from all three providers and builds a new
        // TransportFactory; nothing is cached here.
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.secondConfigProvider.get());
    }
}
