package unnamed;

/**
 * A state of the ads code's lifecycle; ActiveState is one.
 */
public interface State {
}
