/*
 * Keeps the constructor's context, cache target, looping flag, source, listener and config in
 * public final fields. Every player method does nothing or returns null, and subclasses inherit
 * these defaults unless they override them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

/**
 * The default video player, also the base of the alternate one (plain: Google Mobile Ads' player,
 * which plays nothing here).
 */
public class DefaultVideoPlayer implements VideoPlayer {
    public final Context context;
    public final PlayerConfig config;
    public final GcacheTarget target;
    public final boolean looping;
    public final Object source;
    public final PlayerListener listener;

    /**
     * The parameter order differs from the field order: config comes last here but is assigned
     * first.
     */
    public DefaultVideoPlayer(Context context, GcacheTarget target, boolean looping, Object source, PlayerListener listener,
            PlayerConfig config) {
        this.context = context;
        this.config = config;
        this.target = target;
        this.looping = looping;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public ImpressionTracker getImpressionTracker() {
        // Returns null, as getNativeAdViewHolder, getWebView and getOverlay also do, so callers
        // must check the result before use.
        return null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setPlaying(boolean playing) {
    }

    @Override
    public NativeAdViewHolder getNativeAdViewHolder() {
        return null;
    }

    @Override
    public void dispatchEvent(String event, JSONObject data) {
    }

    @Override
    public View getWebView() {
        return null;
    }

    @Override
    public VideoOverlay getOverlay() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void onPause() {
    }
}
