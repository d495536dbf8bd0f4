// Stand-in for Play services measurement's R8-renamed service client (com.google.android.gms.measurement.internal.v),
// which no served artifact holds. The measurement service it binds to can't be had, so it stays unbound and
// the tasks that need the service log that they discard their data.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

import com.google.android.gms.internal.measurement.o3;

import unnamed.EventBundleRunnable;

public class v extends t {
    private e service;
    private int calls;

    public v(m runtime) {
        super(runtime);
    }

    /** The bound service, or null while none is bound. */
    public static e A(v client) {
        return client.service;
    }

    /** Counts one more call sent to the service. */
    public static void B(v client) {
        client.calls++;
    }

    /** The service of name disconnected. */
    public static void x(v client, ComponentName name) {
        client.service = null;
    }

    /** Logs event for appId and hands the bundle it makes to listener. */
    public final void u(o3 listener, zzas event, String appId) {
        new EventBundleRunnable(this, event, appId, listener).run();
    }

    /** Sends event (none when null) with the app's metadata to service. */
    public final void K(e service, zzas event, zzp metadata) {
        if (event != null) {
            try {
                // The real client sends metadata with the event; this stub drops it and passes no
                // appId.
                service.U3(event, null);
            } catch (android.os.RemoteException ex) {
                a_4.a().o().infoWithValue("Failed to send event to the service", ex);
            }
        }
    }
}
