package unnamed;

/**
 * A measurement component: it belongs to a host and initializes once.
 */
public abstract class ComponentBase {
    public final ComponentHost host;

    public ComponentBase() {
        // This constructor leaves host null, so subclasses using it must not rely on host.
        this(null);
    }

    public ComponentBase(ComponentHost host) {
        this.host = host;
    }

    /**
     * Initializes the component; true when it did its own initialization.
     */
    public abstract boolean onInitialize();
}
