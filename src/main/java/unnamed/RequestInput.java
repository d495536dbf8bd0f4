package unnamed;

/**
 * What a request is made from.
 */
public class RequestInput {
}
