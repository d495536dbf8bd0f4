package unnamed;

/**
 * The ads code's video player: its impression tracker (which may be absent) and its release.
 */
public interface VideoPlayer {
    /**
     * This may return null, so check it before calling onImpression.
     */
    ImpressionTracker getImpressionTracker();

    void destroy();

    /**
     * Told when the player's ad has made an impression.
     */
    interface ImpressionTracker {
        void onImpression();
    }

    void setPlaying(boolean playing);

    NativeAdViewHolder getNativeAdViewHolder();

    void dispatchEvent(String event, org.json.JSONObject data);
    android.view.View getWebView();
    VideoOverlay getOverlay();

    void release();

    void clear();

    void onPause();
}
