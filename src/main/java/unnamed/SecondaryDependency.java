package unnamed;

/**
 * The second part of a DependencyBundle (plain; its callers only name it).
 */
public interface SecondaryDependency {
}
