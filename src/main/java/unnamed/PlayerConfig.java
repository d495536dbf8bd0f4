package unnamed;

import android.content.Context;

/**
 * What a video player plays: its context, the target's source, request id and options, and the ad
 * session.
 */
public final class PlayerConfig {
    public final Context context;
    public final Object source;
    public final String requestId;
    public final AdSession adSession;
    public final Object options;

    /**
     * Holds all five values as given; none is copied or checked.
     */
    public PlayerConfig(Context context, Object source, String requestId, AdSession adSession, Object options) {
        this.context = context;
        this.source = source;
        this.requestId = requestId;
        this.adSession = adSession;
        this.options = options;
    }
}
