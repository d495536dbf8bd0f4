package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An event sent to analytics: its name and the properties a screen adds before tracking it.
 */
public class AnalyticsEvent {
    private final String name;
    private final Map<String, Object> properties;

    /**
     * Bit 2 of the mask leaves out the properties: the event gets a new empty map.
     */
    public AnalyticsEvent(String name, Map<String, Object> properties, int mask, DefaultConstructorMarker marker) {
        this.name = name;
        // With bit 2 set, any passed map is ignored and each event gets its own mutable map.
        // Otherwise the given map is kept as is, null included.
        this.properties = (mask & 2) != 0 ? new LinkedHashMap<>() : properties;
    }

    public final String getName() {
        return name;
    }

    public final Map<String, Object> getProperties() {
        return properties;
    }
}
