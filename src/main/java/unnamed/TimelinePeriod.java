package unnamed;

/**
 * One period of a Timeline, filled in by getPeriod.
 */
public final class TimelinePeriod {
}
