// Stand-in for Google Mobile Ads' R8-renamed internal r86 (named by AdsComponent): plain, the members it calls.
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzazn;

public class r86 implements an6<o86> {
    public r86(an6<Context> contextProvider, an6<zzazn> infoProvider) {
    }

    @Override
    public o86 get() {
        return null;
    }
}
