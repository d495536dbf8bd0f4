/*
 * Provider that returns the result of module.h() after passing it through NullChecks.checkNotNull
 * with a message about non-@Nullable @Provides methods.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class ProvidesSetFactory implements Provider {

    public final com.google.android.gms.internal.ads.z9 module;

    public ProvidesSetFactory(com.google.android.gms.internal.ads.z9 module) {
        this.module = module;
    }

    public static ProvidesSetFactory create(com.google.android.gms.internal.ads.z9 module) {
        return new ProvidesSetFactory(module);
    }

    @Override
    public final Object get() {
        // The cast checks only that the result is a Set; its element type is not checked at
        // runtime.
        return (Set<ExecutorBound<ClientEventListener>>) NullChecks.checkNotNull(this.module.h(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
