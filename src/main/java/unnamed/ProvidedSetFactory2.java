/*
 * Provider that returns the module's a() result as a set of strings and fails through
 * ProvisionChecks if that result is null.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class ProvidedSetFactory2 implements Provider {
    public final com.google.android.gms.internal.ads.ue module;

    public ProvidedSetFactory2(com.google.android.gms.internal.ads.ue module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return (Set<String>) ProvisionChecks.checkNotNull(this.module.a(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
