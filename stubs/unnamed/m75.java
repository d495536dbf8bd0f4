// Stand-in for Google Mobile Ads' R8-renamed internal m75 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.zzazn;
import java.util.concurrent.Executor;

public class m75 implements an6<com.google.android.gms.internal.ads.nb> {
    public m75(an6<Context> contextProvider, an6<Executor> executorProvider, an6<com.google.android.gms.internal.ads.fr> pagingProvider, an6<zzazn> infoProvider, an6<zzb> delegateProvider, ph4 ph4Factory, an6<com.google.android.gms.internal.ads.pc> startProvider, an6<z86> loadingProvider, an6<eb5> localeProvider, an6<e86> factoryProvider) {
    }

    @Override
    public com.google.android.gms.internal.ads.nb get() {
        return null;
    }
}
