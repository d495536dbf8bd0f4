package unnamed;

/**
 * The result a request pipeline's sender hands back (plain; its callers only name it).
 */
public class RequestResult {
}
