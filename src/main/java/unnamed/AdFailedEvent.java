package unnamed;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.zzavj;

/**
 * An ad's failure, passed on to each listener as its onAdFailed.
 */
public final class AdFailedEvent implements aa<AdLoadEventListener> {
    public final zzavj failure;

    public AdFailedEvent(zzavj failure) {
        this.failure = failure;
    }

    /**
     * Runs once for each listener it is applied to, and every listener gets the same failure
     * object.
     */
    @Override
    public final void e(AdLoadEventListener listener) {
        listener.onAdFailed(this.failure);
    }
}
