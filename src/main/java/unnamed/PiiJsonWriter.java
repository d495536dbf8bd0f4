/*
 * Writes the two stored doritos strings into the "pii" object that zzbh.zzb returns for the JSON
 * object it is given.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzbh;
import com.google.android.gms.ads.internal.util.zzd;

import org.json.JSONException;
import org.json.JSONObject;

public final class PiiJsonWriter implements JsonContributor {
    public String doritos;
    public String doritosV2;

    public PiiJsonWriter(String doritos, String doritosV2) {
        this.doritos = doritos;
        this.doritosV2 = doritosV2;
    }

    @Override
    public final void contribute(Object obj) {
        JSONObject json = (JSONObject) obj;
        try {
            JSONObject pii = zzbh.zzb(json, "pii");
            pii.put("doritos", this.doritos);
            pii.put("doritos_v2", this.doritosV2);
        } catch (JSONException e) {
            zzd.zzeb("Failed putting doritos string.");
        }
    }
}
