/*
 * Builds ParsedFlags from a comma-separated list of flag names read from the current registry,
 * mapping each name to zzbx.zzep of that name. The map stays empty when the list is null or empty,
 * or when the device SDK level is below the minimum read from the registry.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.ads.internal.util.zzbx;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ParsedFlagsCallable implements Callable {
    public static final Callable instance = new ParsedFlagsCallable();

    @Override
    public final Object call() {
        Map<String, Object> hashMap = new HashMap<>();
        String flagString = FlagRegistry.current().read(Flags.FLAG_NAMES);
        if (!(flagString == null || flagString.isEmpty())) {
            int i = Build.VERSION.SDK_INT;
            Flag<Integer> minSdkFlag = Flags.FLAG_MIN_SDK;
            if (i >= FlagRegistry.current().read(minSdkFlag).intValue()) {
                // A limit of -1 keeps trailing empty strings, so "a,b," yields three keys, one of
                // them empty.
                for (String str : flagString.split(",", -1)) {
                    hashMap.put(str, zzbx.zzep(str));
                }
            }
        }
        return new ParsedFlags(hashMap);
    }
}
