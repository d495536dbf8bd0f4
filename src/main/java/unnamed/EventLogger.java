package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Front end of the measurement service: logs events and user properties. DeferredLogCall and
 * DeferredEventCall make these calls later on the worker; ServiceRunnable2 runs the callback.
 */
public abstract class EventLogger {
    public Function0<?> callback;

    public abstract void logEvent(String origin, String name, long timestampMillis, Bundle params,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, String tag);

    public abstract void logEvent(String category, String action, Object value, long timestamp);
}
