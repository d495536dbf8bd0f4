package unnamed;

/**
 * Controls how much media a player inside Google Mobile Ads buffers (ExoPlayer's LoadControl).
 */
public interface LoadControl {
    void onPrepared();

    void onTracksSelected(com.google.android.gms.internal.ads.vv[] renderers, TrackGroupArray trackGroups,
            com.google.android.gms.internal.ads.sx trackSelections);

    void onStopped();

    void onReleased();

    SelectionHolder getAllocator();

    /**
     * Durations are in microseconds.
     */
    boolean shouldContinueLoading(long bufferedDurationUs);

    /**
     * rebuffering tells a resume after a stall apart from a first start.
     */
    boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}
