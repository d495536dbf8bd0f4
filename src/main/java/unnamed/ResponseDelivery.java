package unnamed;

import com.google.android.gms.internal.ads.k;
import com.google.android.gms.internal.ads.zzap;

/**
 * Hands the ads network's results and errors back to the requests that asked for them.
 */
public interface ResponseDelivery {
    void postError(k<?> request, zzap error);

    /**
     * runnable may be null.
     */
    void postResponse(k<?> request, Result2<?> response, Runnable runnable);

    void postResponseNoRunnable(k<?> request, Result2<?> response);
}
