/*
 * Receives ad metadata from a server response and playback event results.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatq;

public interface EventListener2 {

    void onAdMetadata(ServerResponse response);

    void onPlaybackEvent(zzatq results);
}
