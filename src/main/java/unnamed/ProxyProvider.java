/*
 * Creator that ignores the request context and returns the same RequestComponent, given at
 * construction, on every call.
 */
package unnamed;

public final class ProxyProvider implements RequestComponentCreator {
    public final RequestComponent delegate;

    public ProxyProvider(RequestComponent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final RequestComponent create(RequestContext context) {
        return this.delegate;
    }
}
