/*
 * Handles a message by sending the video player's native ad view signals as a
 * "nativeAdViewSignalsReady" event.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeAdViewSignalsHandler implements MessageHandler {
    @Override
    public final void handle(Object targetObject, Map map) {
        // A target that is not a VideoPlayer fails this cast with ClassCastException.
        VideoPlayer videoPlayer = (VideoPlayer) targetObject;
        NativeAdViewHolder holder = videoPlayer.getNativeAdViewHolder();
        // With no holder or no signals an empty JSONObject is sent instead, so the event is
        // dispatched in every case.
        JSONObject signals = holder != null ? holder.getSignals() : null;
        if (signals != null) {
            videoPlayer.dispatchEvent("nativeAdViewSignalsReady", signals);
        } else {
            videoPlayer.dispatchEvent("nativeAdViewSignalsReady", new JSONObject());
        }
    }
}
