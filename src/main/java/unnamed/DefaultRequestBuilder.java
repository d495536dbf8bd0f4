package unnamed;

/**
 * The request builder a RequestBuilderFactory makes (plain; its callers only create it).
 */
public final class DefaultRequestBuilder {
}
