package unnamed;

import java.util.concurrent.Executor;

/**
 * The executors the ads code binds listeners to; DIRECT runs a task on the calling thread.
 */
public final class ExecutorConstants {
    /**
     * Runs inline, so a listener bound here blocks its caller until it finishes.
     */
    public static final Executor DIRECT = Runnable::run;
}
