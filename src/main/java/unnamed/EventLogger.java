package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Front end of the measurement service: logs events and user properties. DeferredLogCall and
 * DeferredEventCall make these calls later on the worker; ServiceRunnable2 runs the callback.
 */
public abstract class EventLogger {
    /**
     * This is null until someone assigns it. ServiceRunnable2 runs whatever is stored here.
     */
    public Function0<?> callback;

    public abstract void logEvent(String origin, String name, long timestampMillis, Bundle params,
            boolean firstFlag, boolean secondFlag, boolean thirdFlag, String tag);

    public abstract void logEvent(String category, String action, Object value, long timestamp);

    public abstract void prepareTarget(ScheduledTarget target);

    public abstract void applyDelay(long delayMillis, boolean persist);

    public abstract void runTarget(ScheduledTarget target, int mode, long timestamp, boolean scheduled, boolean enabled);

    /**
     * A static entry point for callers that hold the logger as a value. It forwards to the
     * instance method with the same arguments in the same order.
     */
    public static void runTarget(EventLogger logger, ScheduledTarget target, int mode, long timestamp, boolean scheduled, boolean enabled) {
        logger.runTarget(target, mode, timestamp, scheduled, enabled);
    }
}
