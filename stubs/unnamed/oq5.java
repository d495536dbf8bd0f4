// Stand-in for Google Mobile Ads' R8-renamed internal oq5 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazn;
import java.util.concurrent.ScheduledExecutorService;

public class oq5 implements an6<com.google.android.gms.internal.ads.re> {
    public oq5(an6<ze4> componentProvider, an6<Context> contextProvider, an6<com.google.android.gms.internal.ads.fr> pagingProvider, an6<zzazn> infoProvider, an6<p46<com.google.android.gms.internal.ads.mb>> adResultProvider, p66 executorFactory, an6<ScheduledExecutorService> scheduledExecutorProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.re get() {
        return null;
    }
}
