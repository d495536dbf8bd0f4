package unnamed;

import java.util.Map;

/**
 * Chooses among the ad sources kept by name (plain: holds the map).
 */
public final class AdSourceSelector {
    /**
     * A raw map, kept as given, whose keys are the source names.
     */
    public final Map sources;

    public AdSourceSelector(Map sources) {
        this.sources = sources;
    }
}
