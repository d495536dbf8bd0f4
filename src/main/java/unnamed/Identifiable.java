package unnamed;

/** A stored entity with a string id. */
public interface Identifiable {
    /**
     * Ids are strings; the interface sets no format or uniqueness rule.
     */
    String getId();
}
