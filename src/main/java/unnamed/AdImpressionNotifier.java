/*
 * Forwards an ad-impression callback to the impression tracker of the wrapped VideoPlayer, and
 * does nothing when that player has no tracker.
 */
package unnamed;

public final class AdImpressionNotifier implements AdImpressionListener {
    public final VideoPlayer adManager;

    public AdImpressionNotifier(VideoPlayer videoPlayer) {
        this.adManager = videoPlayer;
    }

    @Override
    public final void onAdImpression() {
        VideoPlayer videoPlayer = this.adManager;
        if (videoPlayer.getImpressionTracker() != null) {
            videoPlayer.getImpressionTracker().onImpression();
        }
    }
}
