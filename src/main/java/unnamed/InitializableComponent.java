/*
 * Extends t with a one-shot initialized flag. initialize() runs the onInitialize hook, then
 * a_4.p(), then sets the flag; initializeIfNeeded() skips the hook and marks the component
 * initialized only when isReadyToInit() returns false. Either path throws IllegalStateException if
 * the flag is already set, and checkInitialized() throws until it is.
 */
package unnamed;

import com.google.android.gms.measurement.internal.m;
import com.google.android.gms.measurement.internal.t;

public abstract class InitializableComponent extends t {
    public boolean initialized;

    public InitializableComponent(m appMeasurement) {
        super(appMeasurement);
        a_4.o();
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public void onInitialize() {
    }

    public abstract boolean isReadyToInit();

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isReadyToInit()) {
            a_4.p();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        a_4.p();
        this.initialized = true;
    }
}
