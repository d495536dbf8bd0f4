package unnamed;

/**
 * The result of an asset pack request, available once the request completes.
 */
public abstract class ResultTask<ResultT> {
}
