package unnamed;

/**
 * Empty generic base, with the type parameter bound to KotlinResult.
 */
public abstract class ResultBase<R extends KotlinResult> {
}
