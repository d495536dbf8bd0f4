package unnamed;

import com.google.android.gms.internal.ads.ii;

/**
 * Makes the ad id signals from the fetched advertising id's info.
 */
public final class AdIdSignalsTransform implements ii<Object, AdIdSignals> {
    public static final AdIdSignalsTransform INSTANCE = new AdIdSignalsTransform();

    @Override
    public final AdIdSignals apply(Object adIdInfo) {
        // deviceId is always null from here, and the info passes through unchanged.
        return new AdIdSignals(adIdInfo, null);
    }
}
