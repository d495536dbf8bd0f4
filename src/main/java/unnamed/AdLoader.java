/*
 * Declares one call that turns request parameters into a future server response.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatq;

public interface AdLoader {
    FutureHolder<ServerResponse> loadAd(zzatq params);
}
