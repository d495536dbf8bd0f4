/*
 * Defers logging of one event: when run, it gets the service's worker, makes sure the worker is
 * initialized, and then logs the stored event under the stored name.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;

public final class EventRunnable implements Runnable {
    public final MeasurementService service;

    public final zzas event;

    public final String name;

    @Override
    public final void run() {
        MeasurementService.getWorker(service).ensureInitialized();
        MeasurementService.getWorker(service).logEvent(event, name);
    }

    public EventRunnable(MeasurementService service, zzas event, String name) {
        this.service = service;
        this.event = event;
        this.name = name;
    }
}
