package unnamed;

/**
 * A segment of a timed run, which a TimedSegment stamps with its index and start time.
 */
public final class Segment {}
