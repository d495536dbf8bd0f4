package unnamed;

/**
 * The second dependency of a gb component (plain; its callers only name it).
 */
public interface SecondDependency {
}
