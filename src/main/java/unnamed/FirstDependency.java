package unnamed;

/**
 * The first dependency of a gb component (plain; its callers only name it).
 */
public interface FirstDependency {
}
