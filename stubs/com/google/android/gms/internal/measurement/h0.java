// Stand-in for Play services measurement's R8-renamed task that forwards "activity created" to the measurement service
// (com.google.android.gms.internal.measurement.h0), which no served artifact holds. The service can't be had,
// so it forwards nothing.
package com.google.android.gms.internal.measurement;

public final class h0 implements Runnable {
    public h0(unnamed.ActivityLifecycleForwarder forwarder, android.os.Bundle savedState, android.app.Activity activity) {
    }

    @Override
    public void run() {
    }
}
