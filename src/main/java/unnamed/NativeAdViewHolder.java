package unnamed;

import org.json.JSONObject;

/**
 * Holds a native ad's view and hands out its signals.
 */
public interface NativeAdViewHolder {
    /**
     * The signals of the held native ad view, as a JSON object.
     */
    JSONObject getSignals();
}
