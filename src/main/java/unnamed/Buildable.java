package unnamed;

/**
 * A builder of the ads code's specs (plain; no member is called on it).
 */
public interface Buildable {
}
