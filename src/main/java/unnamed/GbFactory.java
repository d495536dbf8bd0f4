/*
 * Provider that builds a new gb from two injected dependencies on each get call. Nothing is
 * cached, so every call reads both providers again and returns a fresh object.
 */
package unnamed;

import javax.inject.Provider;

public final class GbFactory implements Provider {

    public final InstanceProvider<FirstDependency> firstProvider;
    public final InstanceProvider<SecondDependency> secondProvider;

    public GbFactory(
            final InstanceProvider<FirstDependency> firstProvider,
            final InstanceProvider<SecondDependency> secondProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static GbFactory create(
            final InstanceProvider<FirstDependency> firstProvider,
            final InstanceProvider<SecondDependency> secondProvider
    ) {
        return new GbFactory(
                firstProvider,
                secondProvider
        );
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the first provider is always read before
        // the second.
        return new com.google.android.gms.internal.ads.gb(firstProvider.get(), secondProvider.get());
    }
}
