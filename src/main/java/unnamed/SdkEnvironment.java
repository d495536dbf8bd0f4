/*
 * Builds a JSON description of the Android platform version the SDK is running on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The environment the ads SDK runs in; getVersionConstants describes the platform's version.
 */
public final class SdkEnvironment {
    /**
     * The result has "os_api" as the integer SDK level and "os_version" as the release string. On
     * a JSONException the error is logged and the object is returned with whatever keys were put
     * before the failure.
     */
    public static JSONObject getVersionConstants(Context context) {
        JSONObject constants = new JSONObject();
        try {
            constants.put("os_api", Build.VERSION.SDK_INT);
            constants.put("os_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            Logger.logError("Failed putting version constants.", e);
        }
        return constants;
    }
}
