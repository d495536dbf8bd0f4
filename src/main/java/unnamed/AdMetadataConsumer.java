/*
 * Holds metadata captured at construction; e casts its argument to AdMetadataListener and passes
 * that metadata on, so any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavj;

public final class AdMetadataConsumer implements com.google.android.gms.internal.ads.aa {
    public final zzavj adMetadata;

    @Override
    public final void e(Object obj) {
        zzavj metadata = this.adMetadata;
        ((AdMetadataListener) obj).onAdMetadata(metadata);
    }

    public AdMetadataConsumer(zzavj metadata) {
        this.adMetadata = metadata;
    }
}
