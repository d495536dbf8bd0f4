/*
 * Abstract typed factory that turns a request input and options into a RequestHandle.
 */
package unnamed;

public abstract class RequestFactory2 implements TypedFactory<FactoryTarget> {
    public abstract RequestHandle createRequest(RequestInput request, RequestOptions options);
}
