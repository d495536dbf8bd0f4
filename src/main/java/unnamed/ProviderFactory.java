/*
 * Provider that returns the same z9 it was built with on every get call.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Objects;

public final class ProviderFactory implements Provider {
    public final com.google.android.gms.internal.ads.z9 source;

    public ProviderFactory(com.google.android.gms.internal.ads.z9 source) {
        this.source = source;
    }

    /**
     * Static alias for the constructor.
     */
    public static ProviderFactory create(com.google.android.gms.internal.ads.z9 source) {
        return new ProviderFactory(source);
    }

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.z9 source = this.source;
        // A null source fails here with a NullPointerException, before the Preconditions check and
        // its message.
        Objects.requireNonNull(source);
        return (com.google.android.gms.internal.ads.z9) Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    }
}
