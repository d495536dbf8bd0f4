package unnamed;

/**
 * The client an ads service talks to (plain; its callers only name it).
 */
public interface ServiceClient {
}
