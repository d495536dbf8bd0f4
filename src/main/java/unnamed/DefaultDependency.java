package unnamed;

/**
 * The dependency DefaultDependencyFactory builds anew on each get.
 */
public final class DefaultDependency {
}
