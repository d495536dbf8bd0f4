package unnamed;

/**
 * Empty generic base, with the type parameter bound to Result.
 */
public abstract class ResultBase<R extends Result> {
}
