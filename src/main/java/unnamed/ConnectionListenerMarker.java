package unnamed;

/**
 * The extra argument of ConnectionListener's second constructor, which it ignores.
 */
public final class ConnectionListenerMarker {
}
