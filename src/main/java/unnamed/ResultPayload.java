package unnamed;

import com.google.android.gms.internal.ads.zzvl;
import com.google.android.gms.internal.ads.zzvx;

/**
 * What an ad request's pipeline component carries: the request, the ad unit id and the ad size.
 */
public final class ResultPayload {
    /**
     * Fields start null; nothing here requires them to be set.
     */
    public zzvl requestParcel;
    public String adUnitId;
    public zzvx sizeParcel;
}
