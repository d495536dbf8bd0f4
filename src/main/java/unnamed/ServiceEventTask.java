/*
 * Runnable that, when run, hands one event together with its metadata to a bound service, or logs
 * and drops the data if no service is available.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceEventTask implements Runnable {
    public final zzas event;
    public final zzp metadata;
    public final boolean omitEvent;
    public final com.google.android.gms.measurement.internal.v service;

    public ServiceEventTask(com.google.android.gms.measurement.internal.v service, boolean ignoredFlag, zzp metadata, boolean omitEvent, zzas event, String ignoredString) {
        this.service = service;
        this.metadata = metadata;
        this.omitEvent = omitEvent;
        this.event = event;
    }

    @Override
    public final void run() {
        // The value from v.A is used both for the null check and as the first argument to K.
        com.google.android.gms.measurement.internal.e boundService = com.google.android.gms.measurement.internal.v.A(this.service);
        // When v.A returns null nothing is sent, and the early return also skips the v.B call that
        // follows a send.
        if (boundService == null) {
            this.service.a_4.a().o().info("Discarding data. Failed to send event to service");
            return;
        }
        com.google.android.gms.common.internal.i.k(this.metadata);
        // When omitEvent is set, no event payload is passed along
        this.service.K(boundService, this.omitEvent ? null : this.event, this.metadata);
        com.google.android.gms.measurement.internal.v.B(this.service);
    }
}
