/*
 * Holds one overlay info object captured at construction; a casts its argument to zzq and calls
 * zza with that object, so any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.overlay.zzq;

public final class OverlayCallbackForwarder implements com.google.android.gms.internal.ads.cg {
    public final zzn overlayInfo;

    @Override
    public final void a(Object obj) {
        zzn info = this.overlayInfo;
        ((zzq) obj).zza(info);
    }

    public OverlayCallbackForwarder(zzn overlayInfo) {
        this.overlayInfo = overlayInfo;
    }
}
