package unnamed;

/**
 * The request a RequestComponentFactory creates a component for.
 */
public interface ComponentRequest {
}
