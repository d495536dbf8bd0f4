package unnamed;

import java.util.concurrent.Callable;

/**
 * The work SourceTaskProvider submits: it builds the signal.
 */
public final class TaskFactory implements Callable<SourceData> {
    public final SourceTaskProvider provider;

    public TaskFactory(SourceTaskProvider provider) {
        this.provider = provider;
    }

    @Override
    public final SourceData call() {
        // Each call returns a new SourceData, so separate submissions never share one.
        return new SourceData();
    }
}
