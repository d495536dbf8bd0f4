// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.vc: the ad view's component, built over its config, a context, an executor, an rb, a task runner and a function from the ad response to its view (plain).
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.util.zzad;
import java.util.concurrent.Executor;
import unnamed.AdComponentConfig;
import unnamed.AdTaskRunner;

public class vc {
    public vc(AdComponentConfig config, Context context, Executor executor, rb dependency, AdTaskRunner runner, ii<jg, zzad> viewFunction) {
    }
}
