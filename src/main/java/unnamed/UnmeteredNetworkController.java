/*
 * WorkManager constraint controller fed by the network source that
 * ServiceManager.getInstance(...).getNetwork() returns. It applies only to WorkSpecs that require
 * an UNMETERED network and reports them constrained while the network is disconnected or metered.
 */
package unnamed;

import android.content.Context;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class UnmeteredNetworkController extends BaseConstraintController<NetworkState> {
    public UnmeteredNetworkController(Context context, TaskExecutor configuration) {
        super(ServiceManager.getInstance(context, configuration).getNetwork());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(NetworkState state) {
        // Either condition alone blocks the work, so a connected but metered network still counts
        // as constrained.
        if (!state.isConnected() || state.isMetered()) {
            return true;
        }
        return false;
    }
}
