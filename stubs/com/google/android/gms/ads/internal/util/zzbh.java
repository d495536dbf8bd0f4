// Stand-in for Google Mobile Ads' R8-renamed JSON helper com.google.android.gms.ads.internal.util.zzbh: zzb hands back the object under a key, putting a new one there first when there is none.
package com.google.android.gms.ads.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbh {
    public static JSONObject zzb(JSONObject json, String key) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }
}
