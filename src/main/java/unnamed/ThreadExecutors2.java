/*
 * Holds two shared executors, one MainExecutor and one BackgroundExecutor, both created once when
 * the class loads.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutors2 {
    public static final Executor mainExecutor = new MainExecutor();
    public static final Executor backgroundExecutor = new BackgroundExecutor();
}
