package unnamed;

import android.content.Context;

/**
 * Factory that builds a new TransportFactory on each get.
 */
public final class CtFactory implements Factory<TransportFactory> {
    public final PreferenceProvider<Context> contextProvider;
    public final PreferenceProvider<Config> configProvider;
    /**
     * Two providers of the same Config type; their order in the constructor decides which one
     * becomes the second argument.
     */
    public final PreferenceProvider<Config> secondConfigProvider;

    public CtFactory(PreferenceProvider<Context> preferenceProvider, PreferenceProvider<Config> preferenceProvider2, PreferenceProvider<Config> preferenceProvider3) {
        this.contextProvider = preferenceProvider;
        this.configProvider = preferenceProvider2;
        this.secondConfigProvider = preferenceProvider3;
    }

    public static CtFactory create(PreferenceProvider<Context> preferenceProvider, PreferenceProvider<Config> preferenceProvider2, PreferenceProvider<Config> preferenceProvider3) {
        return new CtFactory(preferenceProvider, preferenceProvider2, preferenceProvider3);
    }

    /**
     * Lets callers build the object without going through providers.
     */
    public static TransportFactory newInstance(Context context, Config config, Config secondConfig) {
        return new TransportFactory(context, config, secondConfig);
    }

    @Override
    public TransportFactory get() {
        // Reads all three providers again on every call.
        return newInstance(this.contextProvider.get(), this.configProvider.get(), this.secondConfigProvider.get());
    }
}
