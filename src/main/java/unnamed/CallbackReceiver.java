package unnamed;

import com.google.android.gms.internal.ads.gz;

/**
 * A listener that is handed the ad's callback.
 */
public interface CallbackReceiver {
    void setCallback(gz callback);
}
