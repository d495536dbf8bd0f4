/*
 * Holds one zzvg payload. When e is called, it casts the callback to AdCallback and passes it that
 * payload through onRequestResult.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvg;

public final class PayloadConsumer implements com.google.android.gms.internal.ads.aa {
    public final zzvg payload;


    @Override
    public final void e(Object callback) {
        zzvg payload = this.payload;
        ((AdCallback)callback).onRequestResult(payload);
    }

    public PayloadConsumer(zzvg payload) {
        super();
        this.payload = payload;
    }
}
