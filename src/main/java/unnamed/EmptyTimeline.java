/*
 * A timeline with no windows or periods: both counts are zero, any uid lookup returns -1, and
 * every window or period request throws IndexOutOfBoundsException.
 */
package unnamed;

public final class EmptyTimeline extends Timeline {
    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, boolean setTag, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }
}
