package unnamed;

import com.google.android.gms.ads.AdError;

/**
 * Turns an AdError into the form the remote ad listener's onAdFailedToLoad takes (its code, as
 * AdError's zzdq gives it).
 */
public final class AdErrorConverter {
    /**
     * Only the int code is returned; the rest of the error is not carried over.
     */
    public static int toParcelable(AdError error) {
        return error.zzdq();
    }
}
