/*
 * Wraps a start-work request so any thread can execute it: run asks the work manager's processor
 * to start the given work spec id with the runtime extras.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

public class StartWorkRunnable implements Runnable {

    public WorkManagerImpl workManager;
    public String workSpecId;
    public WorkerParameters.RuntimeExtras runtimeExtras;

    public StartWorkRunnable(WorkManagerImpl workManager, String workSpecId, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        workManager.getProcessor().startWork(workSpecId, runtimeExtras);
    }
}
