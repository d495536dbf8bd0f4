package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzazn;

/**
 * Google Mobile Ads' listener of a loaded ad that AdLoaderFactory builds from the context, the SDK
 * version, the ad config and the request's config (its copy calls it AdLoader, the name of this
 * tree's loader interface). Plain (ads are not rebuilt): a loaded ad changes nothing.
 */
public final class LoadedAdListener implements AdLoadListener {
    /**
     * None of the arguments is kept; the constructor has no body.
     */
    public LoadedAdListener(Context context, zzazn versionInfo, jg adConfig, AdsConfig config) {
    }

    @Override
    public void onAdLoaded() {
    }
}
