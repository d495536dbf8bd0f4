/*
 * Connection callbacks that update a shared ConnectionCoordinator through its static helpers. Each
 * callback takes the coordinator's lock and releases it in finally, so its updates are atomic with
 * respect to other holders of that lock. The finally block also means an exception cannot leave
 * the lock held. On connect it stores the bundle hint and a success result; on failure it stores
 * the ConnectionResult. Both paths then call maybeFinish.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionListener implements ConnectionCallbackListener {

    public final ConnectionCoordinator connectionHelper;

    public ConnectionListener(ConnectionCoordinator connectionHelper) {
        this.connectionHelper = connectionHelper;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ConnectionCoordinator.getLock(connectionHelper).lock();
        try {
            ConnectionCoordinator.setHint(connectionHelper, bundle);
            // A successful connection is recorded as ConnectionResult.RESULT_SUCCESS before checking whether
            // the whole connection has finished.
            ConnectionCoordinator.setResult(connectionHelper, ConnectionResult.RESULT_SUCCESS);
            ConnectionCoordinator.maybeFinish(connectionHelper);
        } finally {
            ConnectionCoordinator.getLock(connectionHelper).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int code, boolean remote) {
        ConnectionCoordinator.getLock(connectionHelper).lock();
        try {
            // The suspension is forwarded to the coordinator's callbacks only when it is not
            // already suspending and the other result exists and succeeded; in that case the
            // suspended flag is set. In every other case the flag is cleared and onSuspended takes
            // over.
            if (ConnectionCoordinator.isSuspending(this.connectionHelper) || ConnectionCoordinator.getOtherResult(this.connectionHelper) == null || !ConnectionCoordinator.getOtherResult(this.connectionHelper).isSuccess()) {
                ConnectionCoordinator.setSuspended(connectionHelper, false);
                ConnectionCoordinator.onSuspended(connectionHelper, code, remote);

            } else {
                ConnectionCoordinator.setSuspended(connectionHelper, true);
                ConnectionCoordinator.getCallbacks(connectionHelper).onConnectionSuspended(code);
            }
        } finally {
            ConnectionCoordinator.getLock(connectionHelper).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

        ConnectionCoordinator.getLock(connectionHelper).lock();
        try {
            // The failing result is stored before maybeFinish, so that check sees it.
            ConnectionCoordinator.setResult(connectionHelper, connectionResult);
            ConnectionCoordinator.maybeFinish(connectionHelper);
        } finally {
            ConnectionCoordinator.getLock(connectionHelper).unlock();
        }

    }

    public ConnectionListener(ConnectionCoordinator connectionHelper, ConnectionListenerMarker extra) {
        this(connectionHelper);
    }
}
