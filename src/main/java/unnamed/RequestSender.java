/*
 * Contract for sending a request built with a component factory, returning a holder for the future
 * response.
 */
package unnamed;

public interface RequestSender<RequestComponentT, ResponseT> {
    FutureHolder<ResponseT> send(RequestParams request, RequestComponentFactory<RequestComponentT> componentFactory);

    RequestComponentT getRequestComponent();
}
