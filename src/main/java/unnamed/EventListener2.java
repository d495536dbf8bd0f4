package unnamed;

import com.google.android.gms.internal.ads.zzatq;

/**
 * Receives event data and result callbacks.
 */
public interface EventListener2 {

    void onEventData(EventData data);

    void onEvent(zzatq results);

    void onAdMetadata(ServerResponse response);
}
