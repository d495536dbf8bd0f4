// Stand-in for Google Mobile Ads' R8-renamed internal jh4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazn;

public class jh4 implements an6<com.google.android.gms.internal.ads.c9> {
    public jh4(an6<Context> contextProvider, an6<zzazn> infoProvider, an6<com.google.android.gms.internal.ads.tb> cacheProvider, an6<com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd>> pipelineProvider, an6<bn5> queueProvider, an6<com.google.android.gms.internal.ads.ac> rendererProvider, an6<com.google.android.gms.internal.ads.m7> netTransportProvider, an6<f95> objectCacheProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.c9 get() {
        return null;
    }
}
