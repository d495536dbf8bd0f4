package unnamed;

/**
 * Creates the component of one ad request for its context, at once (its copy in ProxyProvider
 * calls it RequestComponentFactory, the name of the factory that hands back a future of the
 * component).
 */
public interface RequestComponentCreator {
    /**
     * Returns the component itself rather than a future, so it is built synchronously.
     */
    RequestComponent create(RequestContext context);
}
