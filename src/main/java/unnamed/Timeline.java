package unnamed;

/**
 * The windows and periods of a media playlist: each window is shown to the user and spans one or
 * more periods of media.
 */
public abstract class Timeline {
    public abstract int getWindowCount();

    /**
     * windowIndex and periodIndex run from 0 to the matching count minus one.
     */
    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setTag, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    /** The index of the period with this uid, or -1 when the timeline has none. */
    public abstract int getIndexOfPeriod(Object uid);
}
