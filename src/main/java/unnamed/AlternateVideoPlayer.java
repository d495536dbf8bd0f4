package unnamed;

import android.content.Context;

/**
 * The video player of player type 2 (plain: Google Mobile Ads' player, which plays nothing here).
 */
public final class AlternateVideoPlayer extends DefaultVideoPlayer {
    public AlternateVideoPlayer(Context context, PlayerConfig config, GcacheTarget target, boolean looping, Object source,
            PlayerListener listener) {
        // The arguments are reordered for the super call, with config moved to the end.
        super(context, target, looping, source, listener, config);
    }
}
