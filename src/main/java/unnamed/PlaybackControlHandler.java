/*
 * Starts or stops a VideoPlayer depending on whether the message map contains a "start" or "stop"
 * key; the values are ignored.
 */
package unnamed;

import java.util.Map;

public final class PlaybackControlHandler implements MessageHandler {
    @Override
    public final void handle(Object obj, Map map) {
        VideoPlayer videoPlayer = (VideoPlayer) obj;
        if (map.keySet().contains("start")) {
            videoPlayer.setPlaying(true);
        }
        // Checked after start, so a map holding both keys ends with playback stopped; a map with
        // neither key changes nothing.
        if (map.keySet().contains("stop")) {
            videoPlayer.setPlaying(false);
        }
    }
}
