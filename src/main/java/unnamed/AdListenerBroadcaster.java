/*
 * Fans ad load callbacks out to a set of executor-bound listeners through
 * ListenerManager.notifyListeners. Loaded and closed forward the listener method itself, while a
 * failure is wrapped, together with its zzavj value, in an AdFailedEvent.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzavj;

import java.util.Set;

public final class AdListenerBroadcaster
    extends ListenerManager<AdLoadEventListener> implements AdLoadEventListener {
  public AdListenerBroadcaster(Set<ExecutorBound<AdLoadEventListener>> set) {
    super(set);
  }

  @Override
  public final void onAdLoaded() {
    notifyListeners(AdLoadEventListener::onAdLoaded);
  }

  @Override
  public final synchronized void onAdClosed() {
    notifyListeners(AdLoadEventListener::onAdClosed);
  }

  @Override
  public final void onAdFailed(zzavj failure) {
    notifyListeners(new AdFailedEvent(failure));
  }
}
