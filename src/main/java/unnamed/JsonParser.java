/*
 * Parses the y string of a jg into a JSONObject, and returns null instead of throwing when the
 * text is not valid JSON.
 */
package unnamed;

import com.google.android.gms.internal.ads.jg;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
    public static JSONObject toJsonObject(jg json) {
        JSONObject result = null;
        try {
            result = new JSONObject(json.y);
        } catch (JSONException e) {

        }

        return result;
    }
}
