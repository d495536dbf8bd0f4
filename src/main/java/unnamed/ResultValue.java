package unnamed;

/**
 * A value a ResultHolder may hold.
 */
public interface ResultValue {}
