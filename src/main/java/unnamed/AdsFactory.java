/*
 * Provider that assembles an AdPipeline from four injected providers. Each get call fetches a task
 * sequence, a task source and two further dependencies, constructs a new fe from them and returns
 * it after a null check.
 */
package unnamed;

import javax.inject.Provider;

public final class AdsFactory implements Provider {
    public final ContextProvider<DhTaskSequence> taskSequenceProvider;
    public final ContextProvider<TaskSource> taskSourceProvider;
    public final ContextProvider<com.google.android.gms.internal.ads.gd> gdProvider;
    public final ContextProvider<com.google.android.gms.internal.ads.ee> eeProvider;

    public AdsFactory(ContextProvider<DhTaskSequence> taskSequenceProvider, ContextProvider<TaskSource> taskSourceProvider, ContextProvider<com.google.android.gms.internal.ads.gd> gdProvider, ContextProvider<com.google.android.gms.internal.ads.ee> eeProvider) {
        this.taskSequenceProvider = taskSequenceProvider;
        this.taskSourceProvider = taskSourceProvider;
        this.gdProvider = gdProvider;
        this.eeProvider = eeProvider;
    }

    @Override
    public final Object get() {
        DhTaskSequence dhTaskSequence = this.taskSequenceProvider.get();
        TaskSource taskSource = this.taskSourceProvider.get();
        com.google.android.gms.internal.ads.gd gd = this.gdProvider.get();
        com.google.android.gms.internal.ads.ee ee = this.eeProvider.get();
        // The fe constructor takes ee before gd, the reverse of the field order, so swapping these
        // arguments would put each value in the other's slot.
        return (AdPipeline) NullChecks.checkNotNull(new com.google.android.gms.internal.ads.fe<>(dhTaskSequence, taskSource, ee, gd), "Cannot return null from a non-@Nullable @Provides method");
    }
}
