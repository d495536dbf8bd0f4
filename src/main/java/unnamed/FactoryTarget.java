package unnamed;

/**
 * The kind of target a RequestFactory2 makes requests for.
 */
public class FactoryTarget {
}
