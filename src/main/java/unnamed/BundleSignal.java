package unnamed;

/**
 * A signal that writes itself into a target such as a Bundle.
 */
public interface BundleSignal {
    /**
     * The target is typed Object; implementations decide which targets they accept.
     */
    void apply(Object target);
}
