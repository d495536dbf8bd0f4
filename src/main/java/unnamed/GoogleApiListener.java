package unnamed;

/**
 * The state a Google API client is in; a LockedTask runs only while the client is still in the state it was made for.
 */
public interface GoogleApiListener {
}
