package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * The transport's uploader (datatransport's Uploader) that ServiceFactory builds from the context,
 * the backends, the event store, the work scheduler, the executor, the guard and the clock; plain,
 * its one caller only constructs it.
 */
public final class ClientService {
    /**
     * guard is a ResultRunner. clock is datatransport's Clock, not the ads code's Clock2.
     */
    public ClientService(Context context, TagResolver backends, EventStore eventStore, WorkScheduler workScheduler,
            Executor executor, ResultRunner guard, Clock clock) {
    }
}
