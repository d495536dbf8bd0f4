/*
 * Implements the ia callback a(...) for an ad session. On each call it resolves an OverlaySession
 * from the lazy provider and marks the VideoPlayer's overlay as open. It then builds a zzk from
 * flags and passes an AdOverlayInfoParcel to zzm.zza. The parcel combines the session's overlay
 * listener, the player, the version info and fields of the jg response.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.zzazn;

public final class AdOverlayLauncher implements com.google.android.gms.internal.ads.ia {
    public final Context context;
    public final zzazn versionInfo;
    public final LazyValue<OverlaySession> sessionProvider;
    public final jg adResponse;
    public final VideoPlayer adSession;

    public AdOverlayLauncher(Context context, zzazn versionInfo, LazyValue<OverlaySession> sessionProvider, jg jgVar, VideoPlayer videoPlayer) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.sessionProvider = sessionProvider;
        this.adResponse = jgVar;
        this.adSession = videoPlayer;
    }

    @Override
    public final void a(boolean z, Context context) {
        // The session is resolved on every call through bk.i, not when the launcher is built.
        OverlaySession session = com.google.android.gms.internal.ads.bk.i(this.sessionProvider);
        this.adSession.setOverlayOpen(true);
        zzr.zzkr();
        boolean zzax = zzj.zzax(this.context);
        boolean z2 = this.adResponse.J;
        // Only three arguments vary: the zzj.zzax result, the caller's flag z and the response's J
        // flag.
        zzk zzk = new zzk(false, zzax, false, 0.0f, -1, z, z2, false);
        zzr.zzkq();
        zzm.zza(context, new AdOverlayInfoParcel(null, session.getOverlayListener(), null, this.adSession, this.adResponse.L, this.versionInfo, this.adResponse.A, zzk, this.adResponse.r.b, this.adResponse.r.a), true);
    }

    /**
     * Delegates to the main constructor and does not use the marker.
     */
    public AdOverlayLauncher(Context context, zzazn versionInfo, LazyValue sessionProvider, jg jgVar, VideoPlayer videoPlayer, AdOverlayLauncherMarker marker) {
        this(context, versionInfo, sessionProvider, jgVar, videoPlayer);
    }
}
