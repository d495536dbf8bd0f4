package unnamed;

import android.graphics.Rect;

/**
 * One scroll of the ad's container: the bounds it now shows.
 */
public final class ScrollEvent {
    /**
     * The Rect is kept, not copied, so changing it later changes the event.
     */
    public final Rect bounds;

    public ScrollEvent(Rect bounds) {
        this.bounds = bounds;
    }
}
