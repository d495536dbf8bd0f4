package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzad;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzazn;

/**
 * The ads function that makes the ad view's zzad of an ad response (the one ExecutorViewFactory's vc
 * is given), for the context, SDK version and ads config it is built with (plain: the zzad holds
 * nothing).
 */
public final class DefaultAdsComponent implements ii<jg, zzad> {
    public final Context context;
    public final zzazn versionInfo;
    public final AdsConfig config;

    public DefaultAdsComponent(Context context, zzazn versionInfo, AdsConfig config) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
    }

    @Override
    public zzad apply(jg response) {
        // Each call returns a new zzad, whatever the response and whatever the context, version
        // and config are.
        return new zzad();
    }
}
