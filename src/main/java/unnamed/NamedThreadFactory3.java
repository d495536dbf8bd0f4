/*
 * Thread factory that creates threads with the platform default factory, wraps each task in a
 * WrappedRunnable, and gives every thread the same fixed name.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory3 implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    /**
     * @param name The name to give to the created threads.
     */
    public NamedThreadFactory3(@RecentlyNonNull String name) {
        this(name, 0);
    }

    @Override
    @RecentlyNonNull
    public Thread newThread(@RecentlyNonNull Runnable runnable) {
        Thread thread = defaultFactory.newThread(new WrappedRunnable(runnable, 0));
        // Renaming after creation replaces the default factory's generated name, so all threads
        // from one factory share this name.
        thread.setName(name);
        return thread;
    }

    public NamedThreadFactory3(String name, int unused) {
        // checkNotEmpty rejects an empty name as well as a null one; the int argument is ignored.
        this.name = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name, "Name must not be null");
    }
}
