package unnamed;

/**
 * The context a RequestComponentCreator creates a request component for (plain; its callers only
 * name it).
 */
public interface RequestContext {
}
