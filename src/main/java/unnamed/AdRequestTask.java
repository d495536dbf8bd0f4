/*
 * Runnable that takes the unit id from zzf.d(owner).a and runs an AdInfoCollector built from it,
 * zzf.a(owner, zzf.e(owner)) and the forceRefresh flag.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzf;

public final class AdRequestTask implements Runnable {
    public final boolean forceRefresh;
    public final zzf owner;

    public AdRequestTask(zzf owner, boolean forceRefresh) {
        this.owner = owner;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        // The start time is read before the try so that a NullPointerException is reported with
        // code 2027 and the milliseconds the attempt took.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            String unitId = zzf.d(this.owner).a;
            zzf owner = this.owner;
            AdInfoCollector.create(unitId, zzf.a(owner, zzf.e(owner)), this.forceRefresh).collect();
        } catch (NullPointerException e) {
            zzf.b(this.owner).b(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }
}
