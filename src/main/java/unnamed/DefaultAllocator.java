package unnamed;

import java.util.ArrayList;

/**
 * Hands out segments of a fixed size and keeps released ones for reuse, up to a target buffer size
 * (ExoPlayer's DefaultAllocator, on the tree's {@link SelectionHolder}, ExoPlayer's Allocator).
 */
public final class DefaultAllocator implements SelectionHolder {

    /** One segment of {@code segmentSize} bytes (ExoPlayer's Allocation). */
    private static final class Segment implements SelectionItem {
        final byte[] data;

        Segment(int size) {
            data = new byte[size];
        }
    }

    private final boolean trimOnReset;
    private final int segmentSize;
    private final ArrayList<SelectionItem> available = new ArrayList<>();
    private int allocatedCount;
    private int targetBufferSize;

    public DefaultAllocator(boolean trimOnReset, int segmentSize) {
        this.trimOnReset = trimOnReset;
        this.segmentSize = segmentSize;
    }

    /** Lets go of every kept segment when made to trim on reset. */
    @Override
    public synchronized void reset() {
        if (trimOnReset) {
            setTargetBufferSize(0);
        }
    }

    public synchronized void setTargetBufferSize(int targetBufferSize) {
        // Only a smaller target trims; raising it keeps the free segments as they are.
        boolean reduced = targetBufferSize < this.targetBufferSize;
        this.targetBufferSize = targetBufferSize;
        if (reduced) {
            trim();
        }
    }

    /** Keeps only as many free segments as the target still leaves room for. */
    private void trim() {
        // Rounds up to whole segments: a 100-byte target with 64-byte segments needs 2.
        int targetSegments = (targetBufferSize + segmentSize - 1) / segmentSize;
        // Segments still handed out use up the target, so fewer free ones are kept, never fewer
        // than zero.
        int keep = Math.max(0, targetSegments - allocatedCount);
        while (available.size() > keep) {
            // Removing from the end avoids shifting the list.
            available.remove(available.size() - 1);
        }
    }

    public synchronized int getTotalBytesAllocated() {
        // Counts segments handed out, not the free ones kept.
        return allocatedCount * segmentSize;
    }

    /** The size of one segment. */
    @Override
    public int getCount() {
        return segmentSize;
    }

    /** Allocates a segment, reusing a released one when there is one. */
    @Override
    public synchronized SelectionItem getCurrent() {
        // The count rises whether the segment is new or reused.
        allocatedCount++;
        return available.isEmpty() ? new Segment(segmentSize) : available.remove(available.size() - 1);
    }

    /** Releases a segment. */
    @Override
    public synchronized void setCurrent(SelectionItem item) {
        available.add(item);
        // A released segment is kept until trim drops it; without trimOnReset, reset keeps them
        // all.
        allocatedCount--;
    }

    /** Releases segments. */
    @Override
    public synchronized void setAll(SelectionItem[] items) {
        for (SelectionItem item : items) {
            setCurrent(item);
        }
    }
}
