/*
 * Produces a future that writes quality signals, the sequence number and the session id into a
 * Bundle. When the up3.b3 flag is set, signals are gathered right away in get and that bundle is
 * nested later; otherwise they are gathered when the writer lambda runs, under the static lock if
 * up3.a3 is set. Each gathering calls signalCollector.d with signalConfig.d before reading
 * signalBundleProvider.b.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.zzr;

public final class QualitySignalsProvider implements TaskProvider<Object>
{
  public final String sequenceNumber;
  public final String sessionId;
  public final fo4 signalCollector;
  public final w46 signalBundleProvider;
  public final y36 signalConfig;
  public final zzf adUtils;
  /**
   * Static, so it serialises signal gathering across every instance, not just within one provider.
   */
  public static final Object lock = new Object();
  
  public QualitySignalsProvider(String seqNum, String sessionId, fo4 signalCollector, w46 signalBundleProvider, y36 signalConfig)
  {
    this.sequenceNumber = seqNum;
    this.sessionId = sessionId;
    this.signalCollector = signalCollector;
    this.signalBundleProvider = signalBundleProvider;
    this.signalConfig = signalConfig;
    // Fetched once at construction; zzyu is asked anew each time the writer runs.
    this.adUtils = zzr.zzkv().r();
  }
  
  @Override
  public final FutureHolder<Object> get() {
    Bundle bundle = new Bundle();
    
    // Signals are collected up front when the flag is on, otherwise when the bundle is written
    if (FlagRegistry.current().read(up3.b3).booleanValue()) {
      signalCollector.d(signalConfig.d);
      bundle.putAll(signalBundleProvider.b());
    }
    
    // The lambda writes into the bundle it is given; the local bundle is only nested, and only in
    // the first branch.
    return com.google.android.gms.internal.ads.bk.h((sv5<Bundle>) outBundle -> {
      Bundle qualitySignals;
      // The flag is read again when the writer runs, so the bundle built in get is used only if
      // the flag is still set then.
      if (FlagRegistry.current().read(up3.b3).booleanValue()) {
        outBundle.putBundle("quality_signals", bundle);
      } else if (FlagRegistry.current().read(up3.a3).booleanValue()) {
        synchronized (lock) {
          signalCollector.d(signalConfig.d);
          qualitySignals = signalBundleProvider.b();
          outBundle.putBundle("quality_signals", qualitySignals);
        }
      } else {
        signalCollector.d(signalConfig.d);
        qualitySignals = signalBundleProvider.b();
        outBundle.putBundle("quality_signals", qualitySignals);
      }
      outBundle.putString("seq_num", sequenceNumber);
      // When zzyu returns true the stored session id is replaced by an empty string.
      outBundle.putString("session_id", adUtils.zzyu() ? "" : sessionId);
    });
  }
}
