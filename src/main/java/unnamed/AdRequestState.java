/*
 * Bundles a mutable int counter with an adapter listener, a redemption callback and a client; the
 * last three are set once at construction and never reassigned.
 */
package unnamed;

public final class AdRequestState {
    public int count;

    public final AdapterListener adapterListener;

    public final RedemptionCallback redemptionCallback;

    public final com.google.android.gms.internal.ads.lw client;

    public AdRequestState(AdapterListener adapterListener, RedemptionCallback redemptionCallback, com.google.android.gms.internal.ads.lw client) {
        this.adapterListener = adapterListener;
        this.redemptionCallback = redemptionCallback;
        this.client = client;
    }
}
