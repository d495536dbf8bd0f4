package unnamed;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps what the measurement service is sent: the conditional user properties by name, the events
 * logged and the apps whose data was processed.
 */
public class MeasurementWorker {
    /**
     * Keyed by the property's c.b. A second property with the same key replaces the first but
     * keeps its place in the order.
     */
    public final Map<String, zzaa> conditionalProperties = new LinkedHashMap<>();
    /**
     * Kept in logging order, duplicates included.
     */
    public final List<zzas> events = new ArrayList<>();
    public final List<zzp> processedApps = new ArrayList<>();
    public boolean initialized;

    public final void ensureInitialized() {
        initialized = true;
    }

    public final void setConditionalProperty(zzaa property, zzp app) {
        conditionalProperties.put(property.c.b, property);
    }

    /**
     * Removes by the same key. Removing an absent key does nothing.
     */
    public final void clearConditionalProperty(zzaa property, zzp app) {
        conditionalProperties.remove(property.c.b);
    }

    public final void logEvent(zzas event, String appId) {
        events.add(event);
    }

    public final void process(zzp app) {
        processedApps.add(app);
    }
}
