/*
 * Builds the ad load listener for dependency injection. get pulls a Context, a zzazn, a jg and an
 * AdsConfig from their providers and passes them, with the module, to provideAdLoader. That method
 * wraps a new LoadedAdListener in an ExecutorBound tied to AdExecutors.BACKGROUND, so the listener
 * is paired with the background executor. The result is checked against null before it is
 * returned.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzazn;

public final class AdLoaderFactory implements Provider {


    public final AdsComponentModule module;
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<zzazn> infoProvider;
    public final ContextProvider<jg> rewardedVideoAdLoaderBuilderProvider;
    public final ContextProvider<AdsConfig> configProvider;

    public AdLoaderFactory(AdsComponentModule module, ContextProvider<Context> contextProviderVar,
                           ContextProvider<zzazn> infoProviderVar,
                           ContextProvider<jg> rewardedVideoAdLoaderBuilderProviderVar,
                           ContextProvider<AdsConfig> configProviderVar) {
        this.module = module;
        this.contextProvider = contextProviderVar;
        this.infoProvider = infoProviderVar;
        this.rewardedVideoAdLoaderBuilderProvider = rewardedVideoAdLoaderBuilderProviderVar;
        this.configProvider = configProviderVar;
    }

    /**
     * Each call asks every provider for a value again, so this factory keeps no instance of its
     * own between calls.
     */
    @Override public final Object get() {
        return provideAdLoader(module,
                contextProvider.get(),
                infoProvider.get(),
                rewardedVideoAdLoaderBuilderProvider.get(),
                configProvider.get()
                );
    }

    public static ExecutorBound<AdLoadListener> provideAdLoader(AdsComponentModule module,
                                                             Context context,
                                                             zzazn info,
                                                             jg rewardedVideoAdLoaderBuilder,
                                                             AdsConfig config) {
        // The checked value comes from a new expression, so it cannot be null and the message text
        // is not thrown here.
        return Preconditions.checkNotNull(
                new ExecutorBound
                        <AdLoadListener>(
                                new LoadedAdListener(context, info, rewardedVideoAdLoaderBuilder, config),
                                AdExecutors.BACKGROUND),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
