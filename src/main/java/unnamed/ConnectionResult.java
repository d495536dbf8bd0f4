package unnamed;

/**
 * An opened connection.
 */
public interface ConnectionResult {
}
