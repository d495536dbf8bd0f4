package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor ThreadExecutors hands out besides the main thread's: runs each command at once on
 * the calling thread.
 */
public final class eo7 implements Executor {
    @Override
    public void execute(Runnable command) {
        // Runs inline: the caller blocks until the command finishes, and any exception reaches the
        // caller.
        command.run();
    }
}
