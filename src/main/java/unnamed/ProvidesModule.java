package unnamed;

/**
 * The Dagger module behind ProvidesFactory: it provides an instance from a dependency and a parameter.
 */
public interface ProvidesModule {
    /**
     * The parameter is untyped, so the implementation must cast it itself.
     */
    ProvidedInstance provide(ModuleDependency dependency, Object parameter);
}
