package unnamed;

import com.google.android.gms.internal.ads.zzazn;

import org.json.JSONObject;

/**
 * The settings of an ad's web view: its unique id, the SDK version, the ad unit, its extras and
 * whether the ad is native (plain: it holds what it is built from).
 */
public final class WebViewConfig {
    public final String uniqueId;
    public final zzazn versionInfo;
    public final String adUnit;
    public final JSONObject extras;
    public final boolean flag;
    public final boolean isNative;

    public WebViewConfig(String uniqueId, zzazn versionInfo, String adUnit, JSONObject extras, boolean flag, boolean isNative) {
        this.uniqueId = uniqueId;
        this.versionInfo = versionInfo;
        this.adUnit = adUnit;
        // No copy is made, so this config shares the extras JSONObject with whoever built it, and
        // later changes to that object show here too.
        this.extras = extras;
        this.flag = flag;
        this.isNative = isNative;
    }
}
