/*
 * Reacts to connection events for a CacheConnectionManager by updating its service reference while
 * holding the manager's lock, then waking every thread waiting on that lock. On connect, the
 * service comes from the client's O(); on suspension, it is cleared to null.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

/**
 * Listener for connection events.
 */
public final class CacheConnectionCallbacks implements com.google.android.gms.common.internal.b.a {
  public final CacheConnectionManager owner;

  public CacheConnectionCallbacks(CacheConnectionManager manager) {
    this.owner = manager;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    synchronized (CacheConnectionManager.getLock(this.owner)) {
      try {
        if (CacheConnectionManager.getClient(this.owner) != null) {
          CacheConnectionManager.setService(this.owner, CacheConnectionManager.getClient(this.owner).O());
        }
      } catch (DeadObjectException e) {
        Logger.error("Unable to obtain a cache service instance.", e);
        CacheConnectionManager.handleServiceFailure(this.owner);
      }
      // This runs even after a DeadObjectException, so threads waiting on the lock are woken
      // whether or not a service was obtained.
      CacheConnectionManager.getLock(this.owner).notifyAll();
    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    synchronized (CacheConnectionManager.getLock(this.owner)) {
      CacheConnectionManager.setService(this.owner, null);
      CacheConnectionManager.getLock(this.owner).notifyAll();
      return;
    }
  }
}
