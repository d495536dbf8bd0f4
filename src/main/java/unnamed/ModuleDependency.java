package unnamed;

/**
 * What a ProvidesModule builds its instance from.
 */
public interface ModuleDependency {
}
