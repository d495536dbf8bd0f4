/*
 * A Runnable that uses the owning MeasurementService's worker to set or clear a conditional
 * property described by event, passing params along.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;

public final class MeasurementTask implements Runnable {
  public final zzp params;
  public final zzaa event;
  public final MeasurementService owner;

  public MeasurementTask(MeasurementService owner, zzaa event, zzp params) {
    this.owner = owner;
    this.event = event;
    this.params = params;
  }

  @Override
  public final void run() {
    // Runs first on every call, before either branch.
    MeasurementService.getWorker(this.owner).ensureInitialized();
    // A property without a value is cleared instead of set.
    if (this.event.c.o1() == null) {
      MeasurementService.getWorker(this.owner).clearConditionalProperty(this.event, this.params);
    } else {
      MeasurementService.getWorker(this.owner).setConditionalProperty(this.event, this.params);
    }
  }
}
