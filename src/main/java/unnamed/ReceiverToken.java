package unnamed;

/**
 * The marker argument of a broadcast receiver's synthetic constructor (plain).
 */
public final class ReceiverToken {
}
