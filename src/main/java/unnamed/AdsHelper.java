/*
 * Deprecated helpers that test an AdSession's readiness for a request and build a request from a
 * session, each passing zzr.zzky().a().
 */
package unnamed;

import com.google.android.gms.ads.internal.zzr;

@Deprecated
public final class AdsHelper {

  public static boolean isSessionReady(
      AdSession adSession, AdRequest adRequest, String... additionalSignals) {
    // Because of short-circuit order, a null argument or a session that is not prefetched returns
    // false without calling isReadyToShow.
    return (adSession != null
            && adRequest != null
            && adSession.isPrefetched
            && adSession.isReadyToShow(
                adRequest, zzr.zzky().a(), additionalSignals));
  }

  public static AdRequest getAdRequest(AdSession adSession) {
    if (adSession == null) {
      return null;
    }
    return adSession.createRequest(zzr.zzky().a());
  }
}
