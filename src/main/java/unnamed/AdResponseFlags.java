/*
 * Wraps a response object and exposes three of its boolean fields through named getters, while
 * toJson always returns null and isEnabled always returns false.
 */
package unnamed;

import com.google.android.gms.internal.ads.jg;

import org.json.JSONObject;

public class AdResponseFlags {
    public final jg adResponse;

    public AdResponseFlags(jg adResponse) {
        this.adResponse = adResponse;
    }

    public boolean isMalformedAd() {
        return this.adResponse.N;
    }

    public boolean isAnalyticsDisabled() {
        return this.adResponse.F;
    }

    public boolean isAutoAnalyticsDisabled() {
        return this.adResponse.E;
    }

    public JSONObject toJson() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }
}
