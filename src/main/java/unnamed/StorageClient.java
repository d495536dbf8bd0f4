package unnamed;

import com.google.android.gms.internal.ads.zzvu;

/**
 * Keeps the ad server's response that a ResponseConsumer hands it.
 */
public interface StorageClient {
    void storeResponse(zzvu response);
}
