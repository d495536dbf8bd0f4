/*
 * Forwards the t20 callbacks L, S and Y to a FullScreenContentCallback as failed-to-show, showed
 * and dismissed. Each call is dropped when the callback given at construction is null.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.zzvg;

public final class FullScreenCallbackProxy extends com.google.android.gms.internal.ads.t20 {
    public final FullScreenContentCallback callback;

    public FullScreenCallbackProxy(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void L(zzvg error) {
        if (callback != null) {
            // The zzvg error is converted through o1 into the argument that
            // onAdFailedToShowFullScreenContent takes.
            callback.onAdFailedToShowFullScreenContent(error.o1());
        }
    }

    @Override
    public final void S() {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    public final void Y() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
