package unnamed;

/**
 * A hook with no members; NoOpImpl is the instance that does nothing.
 */
public interface Hook {
}
