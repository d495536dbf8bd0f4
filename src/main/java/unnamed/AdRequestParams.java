package unnamed;

/**
 * The params of an ad request, from which the ads module builds an ad component (plain; its callers only name it).
 */
public interface AdRequestParams {
}
