/*
 * Captures a service, a listener, an event and a string, then makes one call with them when run.
 * run passes the listener, event and string, in that order, to u on the object returned by R() of
 * the service's field a.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzas;

public final class AppMeasurementRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.o3 listener;
    public final zzas event;
    public final String value;

    @Override
    public final void run() {
        // The fields are final, so every run uses the values given at construction, whichever
        // thread executes it.
        this.service.a.R().u(this.listener, this.event, this.value);
    }

    public AppMeasurementRunnable(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.o3 listener, zzas event, String value) {
        this.service = service;
        this.listener = listener;
        this.event = event;
        this.value = value;
    }
}
