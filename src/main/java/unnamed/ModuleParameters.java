package unnamed;

/**
 * The parameter a ProvidesModule is given.
 */
public final class ModuleParameters {
    /**
     * Fixed at construction; any object, null included, is kept as given.
     */
    public final Object parameter;

    public ModuleParameters(Object parameter) {
        this.parameter = parameter;
    }
}
