package unnamed;

/**
 * What a Subscription4 is subscribed to; Subscription4 is its only user and calls none of its members.
 */
public interface Event3 {
}
