/*
 * Caches one signal record per key string from jgVar.v, held both in an insertion-ordered
 * synchronized list and in a synchronized map under that key. addSignal creates a record and
 * copies jgVar.u's string entries into a Bundle. updateSignal later fills in that record's b and c
 * and remembers the first jg that matched. createRequest passes that jg and this cache to a new
 * AdSignalRequest.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzvg;
import com.google.android.gms.internal.ads.zzvw;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

// Keeps one signal entry per ad response id, in insertion order
public final class AdSignalCache {
    public final List<zzvw> signals;
    public final Map<String, zzvw> signalsById;
    public jg firstResponse = null;

    public AdSignalCache() {
        Map<String, zzvw> signalMap = Collections.synchronizedMap(new HashMap());
        this.signalsById = signalMap;
        this.signals = Collections.synchronizedList(new ArrayList());
    }

    public final List<zzvw> getSignals() {
        return this.signals;
    }

    /**
     * An update for a key that was never added is dropped and does not set firstResponse, so
     * addSignal must come first for each key.
     */
    public final void updateSignal(jg jgVar, long j, zzvg zzvg) {
        String str = jgVar.v;
        if (this.signalsById.containsKey(str)) {
            if (this.firstResponse == null) {
                this.firstResponse = jgVar;
            }
            zzvw zzvw = (zzvw) this.signalsById.get(str);
            zzvw.b = j;
            zzvw.c = zzvg;
        }
    }

    /**
     * firstResponse is still null here if no update has matched an added key yet.
     */
    public final AdSignalRequest createRequest() {
        return new AdSignalRequest(this.firstResponse, "", this);
    }

    public final void addSignal(jg jgVar) {
        String str = jgVar.v;
        if (!this.signalsById.containsKey(str)) {
            Bundle bundle = new Bundle();
            Iterator keys = jgVar.u.keys();
            while (keys.hasNext()) {
                String str2 = (String) keys.next();
                // A key whose value getString cannot return is skipped, so the Bundle may hold
                // fewer entries than jgVar.u has keys.
                try {
                    bundle.putString(str2, jgVar.u.getString(str2));
                } catch (JSONException unused) {
                }
            }
            zzvw zzvw = new zzvw(jgVar.D, 0L, null, bundle);
            this.signals.add(zzvw);
            this.signalsById.put(str, zzvw);
        }
    }
}
