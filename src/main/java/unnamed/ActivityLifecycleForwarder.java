/*
 * Forwards every Activity lifecycle callback to the MeasurementController by wrapping it in a task
 * object and passing that task to MeasurementController.execute. Each task gets this forwarder and
 * the activity, plus the bundle or a receiver where the callback has one. Only
 * onActivitySaveInstanceState waits for a result. It blocks on a BundleReceiver, with a timeout
 * argument of 50, and merges any bundle that comes back into the state the activity is saving.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.j0;
import com.google.android.gms.internal.measurement.k0;
import com.google.android.gms.internal.measurement.l0;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * Target of every forwarded callback; it is fixed at construction and handed to each execute
     * call.
     */
    public final MeasurementController controller;

    public ActivityLifecycleForwarder(MeasurementController controller) {
        this.controller = controller;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The incoming bundle is handed to the task as is; this method does not read or change it.
        MeasurementController.execute(this.controller, new com.google.android.gms.internal.measurement.h0(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        MeasurementController.execute(this.controller, new com.google.android.gms.internal.measurement.n0(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        MeasurementController.execute(this.controller, new k0(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        MeasurementController.execute(this.controller, new j0(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The receiver is created here and passed into the task, so the task can hand back a
        // bundle.
        BundleReceiver receiver = new BundleReceiver();
        MeasurementController.execute(this.controller, new com.google.android.gms.internal.measurement.m0(this, activity, receiver));
        // This blocks the calling thread until a bundle arrives or the timeout argument of 50
        // expires. A null result means nothing arrived in time.
        Bundle savedState = receiver.awaitBundle(50L);
        // On null, the activity's outgoing bundle is left untouched rather than cleared.
        if (savedState != null) {
            bundle.putAll(savedState);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        MeasurementController.execute(this.controller, new com.google.android.gms.internal.measurement.i0(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        MeasurementController.execute(this.controller, new l0(this, activity));
    }
}
