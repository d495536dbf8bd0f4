/*
 * Extends x1 and forwards both unconfirmed-click callbacks, the asset string unchanged, to the
 * wrapped NativeAd.UnconfirmedClickListener.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public final class UnconfirmedClickAdapter extends com.google.android.gms.internal.ads.x1 {
    /**
     * Set once; a null listener fails on the first callback.
     */
    public final NativeAd.UnconfirmedClickListener listener;

    public UnconfirmedClickAdapter(NativeAd.UnconfirmedClickListener $listener) {
        this.listener = $listener;
    }

    @Override
    public final void onUnconfirmedClickReceived(String asset) {
        this.listener.onUnconfirmedClickReceived(asset);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        this.listener.onUnconfirmedClickCancelled();
    }
}
