/*
 * Reports initialization status as a map with a single entry. The key is the MobileAds class name,
 * and the value is an AdapterStatusImpl wrapping the manager given at construction.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.HashMap;
import java.util.Map;

public final class InitializationStatusImpl implements InitializationStatus {
    public final com.google.android.gms.internal.ads.u30 mobileAdsManager;

    @Override
    public final Map getAdapterStatusMap() {
        final com.google.android.gms.internal.ads.u30 mobileAdsManager = this.mobileAdsManager;
        // A new map is built on every call, so changes a caller makes to it do not show up in
        // later results.
        final HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new AdapterStatusImpl(mobileAdsManager));
        return hashMap;
    }

    public InitializationStatusImpl(com.google.android.gms.internal.ads.u30 mobileAdsManager){
        this.mobileAdsManager = mobileAdsManager;
    }
}
