package unnamed;

/**
 * A source of the ads code's signals (plain; its callers only name it).
 */
public interface SignalSource {
}
