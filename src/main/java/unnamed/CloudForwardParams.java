/*
 * Holds two optional JSON objects and writes each non-null one into a Bundle as its JSON text,
 * under fwd_cld and fwd_common_cld; a null object adds no key.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class CloudForwardParams implements JsonContributor {
    public final JSONObject cld;
    public final JSONObject commonCld;

    public CloudForwardParams(JSONObject cld, JSONObject commonCld) {
        this.cld = cld;
        this.commonCld = commonCld;
    }

    @Override
    public final void contribute(Object out) {
        // out must be a Bundle; any other type throws ClassCastException.
        Bundle bundle = (Bundle) out;
        if (this.cld != null) {
            bundle.putString("fwd_cld", this.cld.toString());
        }
        if (this.commonCld != null) {
            bundle.putString("fwd_common_cld", this.commonCld.toString());
        }
    }
}
