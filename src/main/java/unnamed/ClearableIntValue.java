package unnamed;

/**
 * An int value that can be cleared (ValueHolder3's copy calls it IntValueProvider, the name of a
 * measurement flag supplier).
 */
public interface ClearableIntValue {
    /**
     * Implementations decide what getValue returns after clear().
     */
    int getValue();

    void clear();
}
