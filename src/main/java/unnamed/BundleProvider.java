/*
 * Injection provider that gets a Bundle from a stored u9 by calling its d() each time get runs.
 */
package unnamed;

import javax.inject.Provider;

import android.os.Bundle;

public final class BundleProvider implements Provider {
    public final com.google.android.gms.internal.ads.u9 adSource;

    public BundleProvider(final com.google.android.gms.internal.ads.u9 adSource) {
        this.adSource = adSource;
    }

    public static BundleProvider create(final com.google.android.gms.internal.ads.u9 source) {
        return new BundleProvider(source);
    }

    /**
     * The static form lets generated code get the Bundle without building a provider instance.
     */
    public static Bundle provideBundle(final com.google.android.gms.internal.ads.u9 source) {
        return source.d();
    }

    @Override
    public final Object get() {
        return provideBundle(this.adSource);
    }
}
