/*
 * Caches availability results by minimum Play Services version, so the checker runs once per
 * version. A client that does not need Play Services gets 0 at once. Otherwise the code returns an
 * exact cache hit if there is one. Failing that, a larger cached version that resolved to 0 counts
 * as 0. Only after both of these does it call the checker.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;

public final class AvailabilityCache {

    public final SparseIntArray cache = new SparseIntArray();
    public AvailabilityChecker availability;

    public AvailabilityCache(AvailabilityChecker availability) {
        com.google.android.gms.common.internal.i.k(availability);
        this.availability = availability;
    }

    public final int resolveAvailability(Context context, com.google.android.gms.common.api.a.f client) {
        com.google.android.gms.common.internal.i.k(context);
        com.google.android.gms.common.internal.i.k(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minPlayServicesVersion = client.getMinApkVersion();

        int availabilityInCache = cache.get(minPlayServicesVersion, -1);
        if (availabilityInCache != -1) {
            return availabilityInCache;
        }
        // Despite its name this is an index into the cache entries. For example, with the cache
        // holding {20:0}, a request for 15 finds 20 > 15 with result 0 and returns 0 without
        // calling the checker.
        int largestCachedVersion = 0;
        while (true) {
            if (largestCachedVersion < cache.size()) {
                int version = cache.keyAt(largestCachedVersion);
                if ((version > minPlayServicesVersion) && (cache.get(version) == 0)) {
                    availabilityInCache = 0;
                    break;
                }
                largestCachedVersion++;
            } else {
                availabilityInCache = -1;
                break;
            }
        }
        if (availabilityInCache == -1) {
            availabilityInCache = availability.checkAvailability(context, minPlayServicesVersion);
        }
        // Derived and checked results are both stored, so a repeat call for the same version skips
        // the scan.
        cache.put(minPlayServicesVersion, availabilityInCache);
        return availabilityInCache;
    }

    public final void clear() {
        cache.clear();
    }
}
