package unnamed;

/**
 * A request that RequestFactory2 made.
 */
public class RequestHandle {
}
