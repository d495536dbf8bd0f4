// Stand-in for Google Mobile Ads' R8-renamed internal vc5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazn;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class vc5 implements an6<com.google.android.gms.internal.ads.ac> {
    public vc5(an6<Executor> executorProvider, an6<Context> contextProvider, an6<WeakReference<Context>> weakContextProvider, p66 executorFactory, an6<com.google.android.gms.internal.ads.tb> cacheProvider, an6<ScheduledExecutorService> scheduledExecutorProvider, an6<tb5> tickerProvider, an6<zzazn> infoProvider, an6<ww4> listenerHubProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.ac get() {
        return null;
    }
}
