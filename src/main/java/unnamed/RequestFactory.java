/*
 * Builds a kh from the context, config, three strings and callback, with a fixed 1 as its second
 * argument, and returns the result of calling e(50000) on it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzduw;

public final class RequestFactory {
    public static zzduw createRequest(Context context, int mode, com.google.android.gms.internal.ads.iv config, String first,
            String second, String third, com.google.android.gms.internal.ads.hh callback) {
        return new com.google.android.gms.internal.ads.kh(context, 1, config, first, second, third, callback).e(50000);
    }
}
