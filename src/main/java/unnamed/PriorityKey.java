package unnamed;

/**
 * A key that orders items by priority; a lower number is a lower priority.
 */
public interface PriorityKey<T> {
    /**
     * Higher values rank above lower ones.
     */
    int getPriority();
}
