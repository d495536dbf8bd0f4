// Stand-in for Play services measurement's R8-renamed task that forwards "activity destroyed" to the measurement service
// (com.google.android.gms.internal.measurement.n0), which no served artifact holds. The service can't be had,
// so it forwards nothing.
package com.google.android.gms.internal.measurement;

public final class n0 implements Runnable {
    public n0(unnamed.ActivityLifecycleForwarder forwarder, android.app.Activity activity) {
    }

    @Override
    public void run() {
    }
}
