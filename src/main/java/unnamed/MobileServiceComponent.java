package unnamed;

/**
 * The mobile ads service's component (plain; its callers only name it).
 */
public interface MobileServiceComponent {
}
