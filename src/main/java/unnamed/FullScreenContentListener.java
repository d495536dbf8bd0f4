/*
 * Relays events from the oy overrides to an optional FullScreenContentCallback. L reports
 * failed-to-show with adError.o1(), S reports showed, and Y reports dismissed. Each does nothing
 * while no callback is set.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.zzvg;

public final class FullScreenContentListener extends oy {
  public FullScreenContentCallback callback;

  public final void setFullScreenContentCallback(FullScreenContentCallback callback2) {
    this.callback = callback2;
  }

  @Override
  public final void L(zzvg adError) {
    // Read once into a local so the null check and the call use the same callback even if the
    // field is reassigned in between.
    FullScreenContentCallback callback2 = this.callback;
    if (callback2 != null) {
      callback2.onAdFailedToShowFullScreenContent(adError.o1());
    }
  }

  @Override
  public final void S() {
    FullScreenContentCallback callback2 = this.callback;
    if (callback2 != null) {
      callback2.onAdShowedFullScreenContent();
    }
  }

  @Override
  public final void Y() {
    FullScreenContentCallback callback2 = this.callback;
    if (callback2 != null) {
      callback2.onAdDismissedFullScreenContent();
    }
  }
}
