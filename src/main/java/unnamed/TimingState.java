/*
 * Holds four timing values, each guarded by its own lock object, so access to one value does not
 * wait on another. The total and duration accessors also synchronize on this, so they wait on each
 * other as well. Reading the long values under a lock gives each read the whole 64-bit value and
 * the latest write.
 */
package unnamed;

public final class TimingState {
    /**
     * Each lock guards only the field with the matching name.
     */
    public final Object indexLock = new Object();
    public final Object offsetLock = new Object();
    public final Object totalLock = new Object();
    public final Object durationLock = new Object();
    public int index = 0;
    public long offset = 0L;
    public long total = 0L;
    public long duration = 0L;

    public TimingState() {
    }

    /**
     * Here the monitor on this is always taken before the field lock, and no path takes them in
     * the other order.
     */
    public final synchronized long getTotal() {
        synchronized (this.totalLock) {
            return this.total;
        }
    }

    /**
     * Index and offset use only their own lock.
     */
    public final void setIndex(int index) {
        synchronized (this.indexLock) {
            this.index = index;
        }
    }

    public final void setOffset(long offset) {
        synchronized (this.offsetLock) {
            this.offset = offset;
        }
    }

    public final synchronized void setDuration(long duration) {
        synchronized (this.durationLock) {
            this.duration = duration;
        }
    }

    public final synchronized void setTotal(long total) {
        synchronized (this.totalLock) {
            this.total = total;
        }
    }

    public final int getIndex() {
        synchronized (this.indexLock) {
            return this.index;
        }
    }

    public final long getOffset() {
        synchronized (this.offsetLock) {
            return this.offset;
        }
    }

    public final synchronized long getDuration() {
        synchronized (this.durationLock) {
            return this.duration;
        }
    }
}
