package unnamed;

import com.google.android.gms.internal.ads.u30;

/**
 * The status of the mobile-ads adapter that an InitializationStatus reports (plain).
 */
public final class AdapterStatusImpl {
    public AdapterStatusImpl(u30 mobileAdsManager) {
    }
}
