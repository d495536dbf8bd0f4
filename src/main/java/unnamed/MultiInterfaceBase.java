package unnamed;

/**
 * Groups the injector, builder entry point and component interfaces into one abstract type with no
 * members.
 */
public abstract class MultiInterfaceBase implements AppInjector, ComponentEntryPoints.BuilderEntryPoint, GeneratedComponent {
}
