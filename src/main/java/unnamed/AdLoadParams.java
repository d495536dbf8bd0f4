package unnamed;

/**
 * The params of an ad load that a RequestSender sends: the request and its component factory.
 */
public class AdLoadParams implements LoadParams {
    /**
     * Both fields are public and null until set.
     */
    public RequestParams adConfig;
    public RequestComponentFactory requestInfo;
}
