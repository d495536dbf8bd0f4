/*
 * Immutable holder pairing a Segment with its index and start time.
 */
package unnamed;

public final class TimedSegment {
  public final Segment segment;
  public final int index;
  public final long startTime;

  public TimedSegment(Segment segment, int index, long startTime) {
    this.segment = segment;
    this.index = index;
    this.startTime = startTime;
  }
}
