package unnamed;

import android.content.Context;

/**
 * Holds a context and two factories used to build a backend for a given name.
 */
public class TransportFactory {

    public final Context context;
    public final um priorityFactory;
    public final um fallbackFactory;

    public TransportFactory(Context context, um priorityFactory, um fallbackFactory) {
        this.context = context;
        this.priorityFactory = priorityFactory;
        this.fallbackFactory = fallbackFactory;
    }

    public com.google.android.datatransport.runtime.backends.e createBackend(String backendName) {
        // A new backend is built on each call; nothing is cached.
        return com.google.android.datatransport.runtime.backends.e.a(context, priorityFactory, fallbackFactory, backendName);
    }
}
