package unnamed;

/**
 * The new state that a ChangeListener receives.
 */
public final class ChangeEvent {
}
