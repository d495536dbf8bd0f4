package unnamed;

/**
 * The value a ValueHolder hands out.
 */
public final class ValueWrapper {}
