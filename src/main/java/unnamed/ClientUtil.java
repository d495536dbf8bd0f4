package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The ads client's utilities.
 */
public final class ClientUtil {
    /** The device's Android id. */
    public static String getDeviceId(Context context) {
        // May be null. Since Android 8 the id differs per app signing key and user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
