/*
 * Reads the SDK version constants once, at construction. Each get returns an already-completed
 * future holding a contributor that writes those constants under "gms_sdk_env" into the JSONObject
 * it is given.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.internal.ads.ImmediateFutures;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvInjector implements TaskProvider<JsonContributor<JSONObject>> {
    public final JSONObject versionConstants;

    public SdkEnvInjector(Context context) {
        this.versionConstants = SdkEnvironment.getVersionConstants(context);
    }

    @Override
    public final FutureHolder<JsonContributor<JSONObject>> get() {
        return ImmediateFutures.of(
                (JsonContributor<JSONObject>) object -> {
                    try {
                        // A JSONException from put is only logged, so the object is left without
                        // that key and the caller sees no error.
                        object.put("gms_sdk_env", versionConstants);
                    } catch (JSONException e) {
                        zzd.zzeb("Failed putting version constants.");
                    }
                });
    }
}
