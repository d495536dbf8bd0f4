/*
 * Runnable that delivers one stored payload to a listener by calling its e method, without letting
 * any Throwable escape run.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzr;

public final class EventEmitterRunnable
  implements Runnable
{
  public final com.google.android.gms.internal.ads.aa listener;
  public final Object payload;
  
  public EventEmitterRunnable(com.google.android.gms.internal.ads.aa listener, Object payload)
  {
    this.listener = listener;
    this.payload = payload;
  }
  
  @Override
  public final void run()
  {
    com.google.android.gms.internal.ads.aa localListener = this.listener;
    Object localObject = this.payload;
    try
    {
      localListener.e(localObject);
      return;
    }
    catch (Throwable localThrowable)
    {
      // Catching Throwable stops a failing listener from propagating out of run; the error is
      // passed to zzr.zzkv().h with a context label and to zzd.zza.
      zzr.zzkv().h(localThrowable, "EventEmitter.notify");
      zzd.zza("Event emitter exception.", localThrowable);
    }
  }
}
