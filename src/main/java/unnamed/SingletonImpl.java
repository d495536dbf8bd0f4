package unnamed;

/**
 * The singleton SingletonHolder2 hands out.
 */
public final class SingletonImpl {}
