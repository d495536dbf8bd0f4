/*
 * Runnable that captures a MeasurementServiceConnection and a ComponentName, then passes the
 * connection's client and that name to a static call when it runs.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceDisconnectedTask implements Runnable {
    public final MeasurementServiceConnection owner;
    public final ComponentName componentName;

    public ServiceDisconnectedTask(MeasurementServiceConnection owner, ComponentName component) {
        this.owner = owner;
        this.componentName = component;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // client is read from the owner only when run, so a client replaced before then is the one
        // passed.
        com.google.android.gms.measurement.internal.v.x(this.owner.client, this.componentName);
    }
}
