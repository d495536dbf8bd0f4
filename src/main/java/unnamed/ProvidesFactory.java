/*
 * Produces a ProvidedInstance on each get by pulling a dependency, the module and the parameters
 * from three providers, then calling the module's provide with the dependency and the parameters'
 * parameter field. Nothing is cached, so every call fetches fresh values from all three providers.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidesFactory implements Provider {
  public final ContextProvider<ModuleDependency> dependencyProvider;
  public final ContextProvider<ProvidesModule> moduleProvider;
  public final ContextProvider<ModuleParameters> parametersProvider;

  public ProvidesFactory(ContextProvider<ModuleDependency> dependencyProvider,
    ContextProvider<ProvidesModule> moduleProvider, ContextProvider<ModuleParameters> parametersProvider) {
    this.dependencyProvider = dependencyProvider;
    this.moduleProvider = moduleProvider;
    this.parametersProvider = parametersProvider;
  }

  public static ProvidesFactory create(ContextProvider<ModuleDependency> dependencyProvider,
    ContextProvider<ProvidesModule> moduleProvider, ContextProvider<ModuleParameters> parametersProvider) {
    return new ProvidesFactory(dependencyProvider, moduleProvider, parametersProvider);
  }

  @Override
  public final Object get() {
    ModuleDependency dependency = dependencyProvider.get();
    // The result passes through Preconditions.b, together with a message about null @Provides
    // results, before the cast.
    return (ProvidedInstance) Preconditions.b(moduleProvider.get().provide(dependency,
      parametersProvider.get().parameter),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
