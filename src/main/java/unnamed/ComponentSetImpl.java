package unnamed;

import java.util.Set;

/**
 * The set of components that ComponentSetProvider reads from its provider, under its own type.
 */
public final class ComponentSetImpl {
    /**
     * A raw Set, kept as passed in; its elements are not type-checked.
     */
    public final Set components;

    public ComponentSetImpl(Set components) {
        this.components = components;
    }
}
