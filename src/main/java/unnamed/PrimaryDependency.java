package unnamed;

/**
 * The first part of a DependencyBundle (plain; its callers only name it).
 */
public interface PrimaryDependency {
}
