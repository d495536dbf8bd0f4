/*
 * Supplies the fixed string "interstitial" as a non-null provided value. create returns the
 * instance kept by InterstitialStringProviderHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class InterstitialStringProvider implements Provider {
    public static String provideInterstitialString() {
        return NullChecks.checkNotNull("interstitial",
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static InterstitialStringProvider create() {
        return InterstitialStringProviderHolder.getInstance();
    }

    @Override
    public final Object get() {
        return provideInterstitialString();
    }
}
