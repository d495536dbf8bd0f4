/*
 * Runnable that, when run, passes owner.target to qe.b, calls d() on the result and hands the
 * stored request to s(). Both values are fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvg;

public final class StoreRunnable implements Runnable {
    public final AdsStoreClient owner;
    public final zzvg request;

    public StoreRunnable(AdsStoreClient owner, zzvg request) {
        this.owner = owner;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.internal.ads.qe.b(this.owner.target).d().s(this.request);
    }
}
