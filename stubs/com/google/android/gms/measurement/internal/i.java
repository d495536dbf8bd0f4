// Stand-in for Play services measurement's R8-renamed log (com.google.android.gms.measurement.internal.i),
// which no served artifact holds. It writes to logcat only: the measurement service it also logs to can't be had.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class i {
    /** Logs message and its non-null values at priority; the two flags choose the service log, which is not had. */
    public void y(int priority, boolean serviceLogging, boolean clientLogging, String message, Object first,
            Object second, Object third) {
        if (!Log.isLoggable("FA", priority)) {
            return;
        }
        StringBuilder text = new StringBuilder(String.valueOf(message));
        String separator = ": ";
        for (Object value : new Object[] {first, second, third}) {
            if (value != null) {
                text.append(separator).append(value);
                separator = ", ";
            }
        }
        Log.println(priority, "FA", text.toString());
    }

    /** The error log. */
    public final unnamed.MeasurementLogger o() {
        return new unnamed.MeasurementLogger(this, Log.ERROR, true, false);
    }

    /** The warning log. */
    public final unnamed.MeasurementLogger r() {
        return new unnamed.MeasurementLogger(this, Log.WARN, true, false);
    }
}
