/*
 * Turns load results into calls on an app open ad load callback. A failure arrives either as an
 * error object or as a bare error code, and a successful load is wrapped in AppOpenAdImpl together
 * with the ad unit id.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.zzvg;

/**
 * The Class AppOpenAdLoadCallbackAdapter. Used to get a callback when an app open ad finishes
 * loading (or fails to load).
 */
public final class AppOpenAdLoadCallbackAdapter extends iy {

  public final AppOpenAd.AppOpenAdLoadCallback callback;
  public final String adUnitId;

  public AppOpenAdLoadCallbackAdapter(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
    this.callback = callback;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void O5(zzvg loadAdError) {
    // Each of the three methods checks for a null callback, so with no callback every outcome is
    // dropped. A failure with an error object is reported through both the app-open method and the
    // generic method.
    if (callback != null) {
      LoadAdError error = loadAdError.p1();
      callback.onAppOpenAdFailedToLoad(error);
      callback.onAdFailedToLoad(error);
    }
  }

  @Override
  public final void G2(fy appOpenAd) {
    if (callback != null) {
      AppOpenAdImpl ad = new AppOpenAdImpl(appOpenAd, adUnitId);
      callback.onAppOpenAdLoaded(ad);
      callback.onAdLoaded(ad);
    }
  }

  @Override
  public final void R4(int errorCode) {
    if (callback != null) {
      callback.onAppOpenAdFailedToLoad(errorCode);
    }
  }
}
