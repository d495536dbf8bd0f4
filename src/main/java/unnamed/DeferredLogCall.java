/*
 * Captures the arguments of one EventLogger.logEvent call so the call can run later as a Runnable,
 * for example on an executor. run forwards the stored values in the same order the constructor
 * received them. The Bundle is kept by reference, so edits made to it before run are seen by the
 * logger.
 */
package unnamed;

import android.os.Bundle;

@SuppressWarnings("all")
public final class DeferredLogCall implements Runnable {
    public final EventLogger listener;
    public final String origin;
    public final String name;
    public final long timestampMillis;
    public final Bundle params;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String tag;


    @Override
    public final void run() {
        this.listener.logEvent(this.origin, this.name, this.timestampMillis, this.params,
                this.firstFlag, this.secondFlag, this.thirdFlag, this.tag);
    }

    public DeferredLogCall(EventLogger eventLogger, String origin, String name, long timestampMillis, Bundle params, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String tag) {
        this.listener = eventLogger;
        this.origin = origin;
        this.name = name;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.tag = tag;
    }
}
