package unnamed;

/**
 * The shared component InstanceHolder hands out.
 */
public final class SharedComponent {}
