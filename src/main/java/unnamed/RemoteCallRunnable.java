package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.d7;

/**
 * Runnable that passes the value 1 to a remote callback and logs a failed remote call.
 */
public final class RemoteCallRunnable implements Runnable {
  public final d7 remoteCallback;

  public RemoteCallRunnable(d7 remoteCallback) {
    this.remoteCallback = remoteCallback;
  }

  @Override
  public void run() {
    // A null callback makes run() do nothing.
    if (remoteCallback != null) {
      // A RemoteException is logged and not rethrown, so run() always completes normally.
      try {
        remoteCallback.i5(1);

      } catch (RemoteException e) {
        Logger.error("#007 Could not call remote method.", e);
      }
    }
  }
}
