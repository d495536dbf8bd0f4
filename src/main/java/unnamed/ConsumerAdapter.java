/*
 * Consumer that passes its stored zzvg payload to whatever AdLoadedListener it is given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvg;

public final class ConsumerAdapter implements Consumer {
    public final zzvg payload;

    public ConsumerAdapter(zzvg payload) {
        this.payload = payload;
    }

    @Override
    public final void onResult(Object obj) {
        zzvg payload = this.payload;
        ((AdLoadedListener) obj).onAdLoaded(payload);
    }
}
