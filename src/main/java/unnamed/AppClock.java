package unnamed;

/**
 * The measurement component's clock.
 */
public interface AppClock {
}
