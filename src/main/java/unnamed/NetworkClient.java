package unnamed;

/**
 * The ads code's network client (plain; its callers only name it).
 */
public interface NetworkClient {
}
