/*
 * Keeps copies of the latest ACTION_UP and ACTION_DOWN touch events. Both start as placeholder
 * events at time 0, so the getters never return null.
 */
package unnamed;

import android.view.MotionEvent;

public final class LastTouchTracker {
    public MotionEvent lastUpEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0.0F, 0.0F, 0);
    public MotionEvent lastDownEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0);

    public final void recordEvent(MotionEvent event) {
        // Only a strictly newer event replaces the stored one. obtain(event) stores a copy, so the
        // caller can recycle the original. Other actions are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() > this.lastUpEvent.getEventTime()) {
            this.lastUpEvent = MotionEvent.obtain(event);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEventTime() > this.lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(event);
        }
    }

    public final MotionEvent getLastUpEvent() {
        return this.lastUpEvent;
    }

    public final MotionEvent getLastDownEvent() {
        return this.lastDownEvent;
    }
}
