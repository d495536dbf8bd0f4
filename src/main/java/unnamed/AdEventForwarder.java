/*
 * Passes each ad event to a local delegate first. Then, only when a remote listener exists, it
 * makes two separate calls on that listener: v2 with the whole event and C6 with the event's a
 * field. A RemoteException from either call is logged and does not stop the other.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.x2;
import com.google.android.gms.internal.ads.zzvg;

public final class AdEventForwarder implements AdEventListener {
  public final AdLoadedListener delegate;
  public final x2 remoteListener;

  @Override
  public final void onEvent(zzvg event) {
    AdLoadedListener delegate = this.delegate;
    x2 remoteListener = this.remoteListener;
    // The delegate is called before any remote call and even when remoteListener is null.
    delegate.onEvent(event);
    if (remoteListener != null) {
      try {
        remoteListener.v2(event);
      } catch (RemoteException e) {
        Logger.logRemoteError("#007 Could not call remote method.", e);
      }
    }

    if (remoteListener != null) {
      try {
        remoteListener.C6(event.a);
      } catch (RemoteException e) {
        Logger.logRemoteError("#007 Could not call remote method.", e);
      }
    }

  }

  public AdEventForwarder(AdLoadedListener delegate, x2 remoteListener) {
    this.delegate = delegate;
    this.remoteListener = remoteListener;
  }
}
