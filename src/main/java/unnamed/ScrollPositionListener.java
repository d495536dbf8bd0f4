/*
 * On every scroll change, moves the owner's overlay to the left and top of the event bounds,
 * passing false as the third argument.
 */
package unnamed;

public final class ScrollPositionListener implements ScrollListener {
    public final VideoPlayer owner;

    public ScrollPositionListener(VideoPlayer videoPlayer) {
        this.owner = videoPlayer;
    }

    @Override
    public final void onScrollChanged(ScrollEvent event) {
        this.owner.getOverlay().moveTo(event.bounds.left, event.bounds.top, false);
    }
}
