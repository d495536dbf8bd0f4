/*
 * Dagger-style provider that returns the set from the z9 module's l call. provideSet passes that
 * result, with a message about the non-null @Provides contract, to NullChecks.requireNonNull
 * before returning it.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class SetProviderFactory implements Provider<Set<ExecutorBound<EventListener2>>>
{
    public final com.google.android.gms.internal.ads.z9 module;

    public SetProviderFactory(com.google.android.gms.internal.ads.z9 module) {
        this.module = module;
    }

    @Override
    public Set<ExecutorBound<EventListener2>> get() {
        return provideSet(module);
    }

    public static Set<ExecutorBound<EventListener2>> provideSet(final com.google.android.gms.internal.ads.z9 component) {
        return NullChecks.requireNonNull(component.l(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
