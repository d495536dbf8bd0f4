package unnamed;

/**
 * The base of TrophyEvent, its only user, which calls none of its members.
 */
public abstract class Event4 {
}
