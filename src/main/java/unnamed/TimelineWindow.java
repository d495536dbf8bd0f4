package unnamed;

/**
 * One window of a Timeline, filled in by getWindow.
 */
public final class TimelineWindow {
}
