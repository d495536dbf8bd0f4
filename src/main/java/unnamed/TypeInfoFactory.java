package unnamed;

/**
 * Creates TypeInfo for the classes it supports.
 */
public interface TypeInfoFactory {
    /**
     * Call create only for a class that supportsType accepts.
     */
    TypeInfo create(Class<?> type);

    boolean supportsType(Class<?> type);
}
