/*
 * Wraps a failed ConnectionResult so that a task run reports it, passing the owner's client and
 * the result to ConnectionNotifier.notifyFailure.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedTask extends BaseTask {
	public final ConnectionManager owner;
	public final ConnectionResult connectionResult;

	public ConnectionFailedTask(ConnectionManager owner, TaskSource taskSource, ConnectionResult connectionResult) {
		super(taskSource);
		this.owner = owner;
		this.connectionResult = connectionResult;
	}

	@Override
	public final void run() {
		ConnectionNotifier.notifyFailure(owner.client, connectionResult);
	}
}
