/*
 * Runs under the lock from SignalsHelper.getLock: it sets the helper's status to 1, passes a
 * failure message to zzd.zzeb and tells the EventPresenter to mark itself destroyable.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;

public final class EngineDestroyTask
  implements EngineTask
{
  public final EventPresenter listener;
  public final SignalsHelper manager;
  
  public EngineDestroyTask(SignalsHelper manager, EventPresenter listener)
  {
    this.manager = manager;
    this.listener = listener;
  }
  
  @Override
  public final void run()
  {
    SignalsHelper localSignalsHelper = this.manager;
    EventPresenter localEventPresenter = this.listener;
    // Holding this lock keeps the status change and the destroyable mark together for other code
    // that synchronizes on the same lock.
    synchronized (SignalsHelper.getLock(localSignalsHelper))
    {
      SignalsHelper.setStatus(localSignalsHelper, 1);
      zzd.zzeb("Failed loading new engine. Marking new engine destroyable.");
      localEventPresenter.markDestroyable();
      return;
    }
  }
}
