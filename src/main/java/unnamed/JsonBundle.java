/*
 * Pairs a JSONObject with an e34 value; both final fields are set once in the constructor, and the
 * static getters return them as stored.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonBundle {
    public final JSONObject json;
    public final e34 options;

    public JsonBundle(JSONObject json, e34 options) {
        this.json = json;
        this.options = options;
    }

    public static e34 getOptions(JsonBundle jsonBundle) {
        return jsonBundle.options;
    }

    public static JSONObject getJson(JsonBundle jsonBundle) {
        return jsonBundle.json;
    }
}
