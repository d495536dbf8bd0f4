package unnamed;

/**
 * The groups of tracks a player's renderers are offered (ExoPlayer's TrackGroupArray); its callers only
 * pass it on.
 */
public final class TrackGroupArray {
}
