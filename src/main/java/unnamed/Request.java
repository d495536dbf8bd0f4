package unnamed;

/**
 * The request a HeaderRequest of the ads code is built with; its callers only hand it on.
 */
public interface Request {
}
