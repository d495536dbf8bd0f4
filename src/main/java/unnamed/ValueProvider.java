package unnamed;

/**
 * Supplies a value on demand, typed only as Object.
 */
public interface ValueProvider {
  Object get();
}
