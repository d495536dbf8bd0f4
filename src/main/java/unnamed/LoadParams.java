package unnamed;

/**
 * The params of one ad load (plain; its callers only name it).
 */
public interface LoadParams {
}
