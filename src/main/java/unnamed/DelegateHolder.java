/*
 * Holds the process-wide scheduled executor factory; volatile, so replacements are visible across
 * threads.
 */
package unnamed;

public final class DelegateHolder {
    public static volatile ScheduledExecutorFactory delegate = new DefaultExecutorFactory(null);

    public static ScheduledExecutorFactory getDelegate() {
        return delegate;
    }

}
