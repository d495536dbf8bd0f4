package unnamed;

import com.google.android.gms.internal.ads.zzavj;

/**
 * Told an ad's metadata.
 */
public interface AdMetadataListener {
    /**
     * Same type as the failure that AdLoadEventListener gets.
     */
    void onAdMetadata(zzavj metadata);
}
