package unnamed;

/**
 * Wraps the ads SDK's internal component (plain; its callers only create it).
 */
public final class InternalAdsWrapper {
    /**
     * Held as given; this class never reads or changes it.
     */
    public final com.google.android.gms.internal.ads.tb internal;

    public InternalAdsWrapper(com.google.android.gms.internal.ads.tb internal) {
        this.internal = internal;
    }
}
