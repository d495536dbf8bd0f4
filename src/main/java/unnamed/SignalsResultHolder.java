package unnamed;

import com.google.android.gms.internal.ads.da;

/**
 * Holds an ad request's signals and the listener told when they change, set and read through R8's
 * static accessors (another class than ResultHolder, Play services' result holder).
 */
public class SignalsResultHolder {
    private da result;
    private ResultChangeListener listener;

    /**
     * Static so callers outside the class can set the result; the listener is not told here.
     */
    public static void setResult(SignalsResultHolder owner, da result) {
        owner.result = result;
    }

    public static ResultChangeListener getListener(SignalsResultHolder owner) {
        return owner.listener;
    }
}
