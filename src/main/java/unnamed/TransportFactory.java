/*
 * Keeps a context and two clocks and builds a CreationContext for any named backend from them.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

public class TransportFactory {

    public final Context context;
    public final Clock priorityFactory;
    public final Clock fallbackFactory;

    public TransportFactory(Context context, Clock priorityFactory, Clock fallbackFactory) {
        this.context = context;
        this.priorityFactory = priorityFactory;
        this.fallbackFactory = fallbackFactory;
    }

    /**
     * Each call builds a new CreationContext from the same context and clocks, differing only in
     * backendName.
     */
    public CreationContext createBackend(String backendName) {
        return CreationContext.create(context, priorityFactory, fallbackFactory, backendName);
    }
}
