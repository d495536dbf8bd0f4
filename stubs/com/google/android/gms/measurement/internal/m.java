// Stand-in for Play services measurement's R8-renamed runtime (com.google.android.gms.measurement.internal.m),
// which no served artifact holds: its log, its configuration, its service client and the count of its components.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.o3;

public class m {
    private final i log = new i();
    private final v serviceClient = new v(this);
    private int components;
    private int initializedComponents;

    public final i a() {
        return log;
    }

    /** The client of the measurement service. */
    public final v R() {
        return serviceClient;
    }

    /** Counts one more component created. */
    public final void o() {
        components++;
    }

    /** Counts one more component initialized. */
    public final void p() {
        initializedComponents++;
    }

    /** The runtime's configuration. */
    public final Config z() {
        return new Config();
    }

    /** Reads the measurement flags for an app. */
    public static final class Config {
        /** The value of flag for appId (every app's value when null). */
        public boolean w(String appId, unnamed.Flag<Boolean> flag) {
            // Ignores appId; the real runtime checks a per-app value before falling back to this.
            return flag.a();
        }
    }

    public final Utils G() {
        return new Utils();
    }

    /** Hands results back to the app's listeners. */
    public static final class Utils {
        /** Sends bytes to listener in a bundle under "r". */
        public void U(o3 listener, byte[] bytes) {
            Bundle bundle = new Bundle();
            bundle.putByteArray("r", bytes);
            listener.b(bundle);
        }
    }
}
