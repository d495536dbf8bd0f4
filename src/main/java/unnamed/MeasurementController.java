package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the measurement SDK's tasks, one at a time, on its own thread.
 */
public final class MeasurementController {
    /**
     * The single thread runs tasks one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(MeasurementController controller, Runnable task) {
        controller.executor.execute(task);
    }
}
