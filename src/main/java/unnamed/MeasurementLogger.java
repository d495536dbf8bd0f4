/*
 * Logger that fixes a priority and two flags at construction and passes them, with each message,
 * to y on the held instance. The four methods differ only in how many values they send: zero to
 * three, with unused slots filled with null. Callers pick the method by the number of values they
 * log.
 */
package unnamed;

public final class MeasurementLogger {
    public final com.google.android.gms.measurement.internal.i eventLogger;
    public final boolean debug;
    public final int priority;
    public final boolean enabled;

    public final void info(String str) {
        this.eventLogger.y(this.priority, this.enabled, this.debug, str, null, null, null);
    }

    public final void infoWithValue(String str, Object obj) {
        this.eventLogger.y(this.priority, this.enabled, this.debug, str, obj, null, null);
    }

    public final void infoWithTwoValues(String str, Object obj, Object obj2) {
        this.eventLogger.y(this.priority, this.enabled, this.debug, str, obj, obj2, null);
    }

    public final void infoWithThreeValues(String str, Object obj, Object obj2, Object obj3) {
        this.eventLogger.y(this.priority, this.enabled, this.debug, str, obj, obj2, obj3);
    }

    /**
     * The constructor takes (priority, enabled, debug), the same order every y call uses, even
     * though the fields are declared with debug first.
     */
    public MeasurementLogger(com.google.android.gms.measurement.internal.i internalAppMeasurement, int i, boolean z, boolean z2) {
        this.eventLogger = internalAppMeasurement;
        this.priority = i;
        this.enabled = z;
        this.debug = z2;
    }
}
