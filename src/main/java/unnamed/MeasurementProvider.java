package unnamed;

import com.google.android.gms.internal.measurement.o2;

/**
 * Exposes one getter that returns an o2 as its settings.
 */
public interface MeasurementProvider {
    o2 getSettings();
}
