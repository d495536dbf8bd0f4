package unnamed;

import java.util.Map;

/**
 * The flags ParsedFlagsCallable reads, by name (plain: its callers only build it).
 */
public final class ParsedFlags {
    /**
     * Values by flag name; their types are whatever the builder put in.
     */
    public final Map<String, Object> values;

    public ParsedFlags(Map<String, Object> values) {
        this.values = values;
    }
}
