package unnamed;

/**
 * The module an ExecutorBoundFactory is built from.
 */
public final class ExecutorBoundModule {}
