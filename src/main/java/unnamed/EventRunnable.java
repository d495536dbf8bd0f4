package unnamed;

import com.google.android.gms.measurement.internal.zzas;

/**
 * Runs p on the service and then o0 with the stored event and name.
 */
public final class EventRunnable implements Runnable {
    public final qs6 service;

    public final zzas event;

    public final String name;

    @Override
    public final void run() {
        qs6.y1(service).p();
        qs6.y1(service).o0(event, name);
    }

    public EventRunnable(qs6 service, zzas event, String name) {
        this.service = service;
        this.event = event;
        this.name = name;
    }
}
