package unnamed;

import android.content.Context;
import com.google.android.gms.common.util.Clock;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A background task of the ads code, run on the executors with a clock and a count (plain).
 */
public final class BackgroundTask {
    /**
     * None of the arguments are kept, so constructing it has no effect.
     */
    public BackgroundTask(Clock clock, Context context, ScheduledExecutorService scheduledExecutor, Executor executor, int count) {
    }
}
