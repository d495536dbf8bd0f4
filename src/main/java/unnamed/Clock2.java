package unnamed;

/**
 * The ads code's clock: now() is the current time in milliseconds.
 */
public interface Clock2 {
    long now();
}
