/*
 * Adapts an AdListener to the r10 type by forwarding each callback to the wrapped listener
 * unchanged. The one exception is a0, which turns its zzvg argument into the failure callback. No
 * state is kept beyond the listener reference.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.ads.zzvg;

public final class AdListenerWrapper extends r10 {
  public final AdListener listener;

  public AdListenerWrapper(AdListener adListener) {
    this.listener = adListener;
  }

  public final AdListener getAdListener() {
    return listener;
  }

  @Override
  public final void a0(zzvg error) {
      // Passes error.p1() as the failure code, so both failure paths end in the same listener
      // method.
      listener.onAdFailedToLoad(error.p1());
  }

  @Override
  public final void onAdClicked() {
      listener.onAdClicked();
  }

  @Override
  public final void onAdClosed() {
      listener.onAdClosed();
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) {
      listener.onAdFailedToLoad(errorCode);
  }

  @Override
  public final void onAdImpression() {
      listener.onAdImpression();
  }

  @Override
  public final void onAdLeftApplication() {
      listener.onAdLeftApplication();
  }

  @Override
  public final void onAdLoaded() {
      listener.onAdLoaded();
  }

  @Override
  public final void onAdOpened() {
      listener.onAdOpened();
  }
}
