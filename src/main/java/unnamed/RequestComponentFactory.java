package unnamed;

/**
 * Creates a request component for a given request.
 *
 * @param <RequestComponentT> the type of component that is created
 */
public interface RequestComponentFactory<RequestComponentT> {
    /**
     * Creates the component for the given request.
     *
     * @param dataRequest the request to create the component for
     * @return the pending component
     */
    FutureHolder<RequestComponentT> create(ComponentRequest dataRequest);
}
