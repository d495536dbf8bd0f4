package unnamed;

/**
 * The callback a SubscriptionSource is given; SubscriptionSource is its only user and calls none of its members.
 */
public interface SubscriptionCallback {
}
