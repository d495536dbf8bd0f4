package unnamed;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.mg;

/**
 * The Dagger module of Google Mobile Ads whose provisions AdsComponentProviderFactory, MpProvider and
 * AdLoaderFactory make (their copies call it AdsModule, the name of this tree's factory of xf). Plain
 * (ads are not rebuilt, and no file says what it is built with): it holds no ad config and hands back
 * null, which those factories' null checks refuse.
 */
public final class AdsComponentModule {
    /**
     * Returns null on every call, so callers must not dereference the result.
     */
    public jg provideAdsComponent() {
        return null;
    }

    public mg provide() {
        return null;
    }
}
