/*
 * Callback contract for dismissal, load failure and request results of an ad.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzvg;

public interface AdCallback {
    void onDismiss();

    void onLoadError(zzcaf error);

    void onRequestResult(zzvg result);
}
