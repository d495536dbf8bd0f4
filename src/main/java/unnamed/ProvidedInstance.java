package unnamed;

/**
 * The instance a ProvidesModule provides.
 */
public interface ProvidedInstance {
}
