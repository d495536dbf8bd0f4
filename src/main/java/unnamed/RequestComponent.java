package unnamed;

/**
 * The component of one ad request a RequestComponentBuilder builds (plain; its callers only name
 * it).
 */
public interface RequestComponent {
}
