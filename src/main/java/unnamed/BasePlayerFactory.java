package unnamed;

import android.content.Context;

/**
 * Makes the video player for an ad's cache target.
 */
public abstract class BasePlayerFactory {
    public abstract VideoPlayer createPlayer(Context context, GcacheTarget target, int playerType, boolean looping,
            AdSession adSession, PlayerListener listener);

    /**
     * The source a player plays: the target's.
     */
    public static Object resolveSource(GcacheTarget target) {
        // A null target throws NullPointerException here; no fallback source is picked.
        return target.getSource();
    }
}
