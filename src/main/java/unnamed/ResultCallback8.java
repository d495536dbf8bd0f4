/*
 * Listener that writes a da result into its SignalsResultHolder while holding the holder's lock;
 * cancellation stores null.
 */
package unnamed;

import com.google.android.gms.internal.ads.da;

public final class ResultCallback8 implements CancellableResultListener {
  public final SignalsResultHolder owner;

  public ResultCallback8(SignalsResultHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onCancelled() {
    synchronized (owner) {
      SignalsResultHolder.setResult(owner, null);
    }
  }

  @Override
  public final void onSuccess(Object obj) {
    da result = (da) obj;
    synchronized (owner) {
      SignalsResultHolder.setResult(owner, result);
      // Runs after the result is stored and still inside the lock.
      SignalsResultHolder.getListener(owner).notifyListener();
    }
  }
}
