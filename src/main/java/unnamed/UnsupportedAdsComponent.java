/*
 * An AdsComponentSource whose three methods each throw NoSuchMethodError instead of returning a
 * value.
 */
package unnamed;

public final class UnsupportedAdsComponent implements AdsComponentSource {

    @Override
    public final com.google.android.gms.internal.ads.ts getComponent() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getType() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }
}
