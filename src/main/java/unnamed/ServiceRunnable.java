/*
 * Runnable that makes sure the service's worker is initialized before passing it the zzp app data
 * to process; each of the two calls fetches the worker from the service separately.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzp;

public final class ServiceRunnable implements Runnable {

    public final zzp appData;
    public final MeasurementService service;

    public ServiceRunnable(MeasurementService measurementService, zzp appData) {
        this.service = measurementService;
        this.appData = appData;
    }

    @Override
    public final void run() {
        MeasurementService.getWorker(this.service).ensureInitialized();
        MeasurementService.getWorker(this.service).process(this.appData);
    }
}
