package unnamed;

/**
 * The parameters of a request a RequestSender sends (plain; its callers only name it).
 */
public interface RequestParams {
}
