package unnamed;

import com.google.android.gms.internal.measurement.d1;
import com.google.android.gms.internal.measurement.k2;

/**
 * Builds a sequence item of a log event.
 */
public final class EventBuilderHolder extends k2<d1, EventBuilderHolder> {
    /**
     * Takes no arguments; the starting message always comes from d1.w().
     */
    public EventBuilderHolder() {
        super(d1.w());
    }
}
