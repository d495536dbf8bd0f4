// Stand-in for Play services measurement's R8-renamed task that asks the measurement service for an activity's
// saved state (com.google.android.gms.internal.measurement.m0), which no served artifact holds. The service
// can't be had, so the receiver gets no state.
package com.google.android.gms.internal.measurement;

import unnamed.BundleReceiver;

public final class m0 implements Runnable {
    private final BundleReceiver receiver;

    public m0(unnamed.ActivityLifecycleForwarder forwarder, android.app.Activity activity, BundleReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.deliver(null);
    }
}
