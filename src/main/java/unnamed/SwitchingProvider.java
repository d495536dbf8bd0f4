/*
 * javax.inject Provider that picks one of two ContextProviders by build variant on every get. It
 * reads a VariantConfig, maps the variant's index through VariantSwitchMap, and takes the first
 * provider for case 1 and the second for any other value. The chosen value goes through a null
 * check and is returned as an AdComponent.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider
        implements Provider {
    public final ContextProvider<com.google.android.gms.internal.ads.fe<com.google.android.gms.internal.ads.pb, com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd>> ddProvider;
    public final ContextProvider<com.google.android.gms.internal.ads.fe<com.google.android.gms.internal.ads.pb, com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.bd>> bdProvider;
    public final ContextProvider<VariantConfig> configProvider;

    public SwitchingProvider(
            ContextProvider<com.google.android.gms.internal.ads.fe<com.google.android.gms.internal.ads.pb, com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd>> flavorDemoImpl,
            ContextProvider<com.google.android.gms.internal.ads.fe<com.google.android.gms.internal.ads.pb, com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.bd>> flavorProdImpl,
            ContextProvider<VariantConfig> buildConfig) {
        this.ddProvider = flavorDemoImpl;
        this.bdProvider = flavorProdImpl;
        this.configProvider = buildConfig;
    }

    @Override
    public final Object get() {
        ContextProvider<com.google.android.gms.internal.ads.fe<com.google.android.gms.internal.ads.pb, com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd>> flavorDemoImpl = this.ddProvider;
        ContextProvider<com.google.android.gms.internal.ads.fe<com.google.android.gms.internal.ads.pb, com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.bd>> flavorProdImpl =
                this.bdProvider;
        // The config is read on each call, not in the constructor, so a different config can
        // change the choice on the next get.
        VariantConfig buildConfig = this.configProvider.get();
        AdComponent byteString;
        // The index minus one picks the slot in mapping; for example, index 1 reads mapping[0].
        switch (VariantSwitchMap.mapping[buildConfig.variant.index - 1]) {
                case 1:
                byteString = flavorDemoImpl.get();
                break;
            // Any mapped value other than 1 lands here, so a variant with no case of its own gets
            // the second provider.
            default:
                byteString = flavorProdImpl.get();
                break;
        }
        // The chosen value is passed to NullChecks.checkNotNull with a message about non-nullable
        // provides methods before the cast.
        return (AdComponent) NullChecks.checkNotNull(byteString, "Cannot return null from a non-@Nullable @Provides method");
    }
}
