/*
 * Runnable that builds a "Signal runtime : <class> = <difference>" message for a TaskProvider and
 * passes it to zzd.zzeb.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.ads.internal.zzr;

public final class SignalRuntimeLogger
  implements Runnable
{
  public final TaskProvider signal;
  public final long startTime;
  
  public SignalRuntimeLogger(TaskProvider signal, long startTime)
  {
    this.signal = signal;
    this.startTime = startTime;
  }
  
  @Override
  public final void run()
  {
    TaskProvider localTaskProvider = this.signal;
    long start = this.startTime;
    String canonicalName = localTaskProvider.getClass().getCanonicalName();
    // The difference is the value of zzr.zzky().a() minus the startTime given at construction.
    long elapsed = zzr.zzky().a() - start;
    // String.valueOf turns a null canonical name, as for anonymous or local classes, into "null";
    // the capacity is only the builder's initial size.
    int capacity = String.valueOf(canonicalName).length() + 40;
    zzd.zzeb(new StringBuilder(capacity).append("Signal runtime : ").append(canonicalName).append(" = ").append(elapsed)
        .toString());
  }
}
