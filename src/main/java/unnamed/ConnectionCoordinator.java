package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Joins the connections of two clients into one outcome: connected once both are, failed with the first failure.
 * ConnectionListener reports this client's side; the other client's result is kept beside it.
 */
public final class ConnectionCoordinator {
    /**
     * No method here takes the lock; getLock hands it to callers to guard the fields.
     */
    private final Lock lock = new ReentrantLock();
    private final ConnectionCallbackListener callbacks;
    private final BaseGmsClient.BaseConnectionCallbacks otherClient;
    private Bundle hint;
    private ConnectionResult result;
    private ConnectionResult otherResult;
    private boolean suspending;

    public ConnectionCoordinator(ConnectionCallbackListener callbacks, BaseGmsClient.BaseConnectionCallbacks otherClient) {
        this.callbacks = callbacks;
        this.otherClient = otherClient;
    }

    public static Lock getLock(ConnectionCoordinator coordinator) {
        return coordinator.lock;
    }

    /**
     * If no hint is set, onConnected receives null.
     */
    public static void setHint(ConnectionCoordinator coordinator, Bundle hint) {
        coordinator.hint = hint;
    }

    public static void setResult(ConnectionCoordinator coordinator, ConnectionResult result) {
        coordinator.result = result;
    }

    public static ConnectionResult getOtherResult(ConnectionCoordinator coordinator) {
        return coordinator.otherResult;
    }

    public static boolean isSuspending(ConnectionCoordinator coordinator) {
        return coordinator.suspending;
    }

    public static void setSuspended(ConnectionCoordinator coordinator, boolean suspending) {
        coordinator.suspending = suspending;
    }

    public static BaseGmsClient.BaseConnectionCallbacks getCallbacks(ConnectionCoordinator coordinator) {
        // Returns the other client's callbacks, not the listener this class reports to.
        return coordinator.otherClient;
    }

    /**
     * Once both sides have a result: connected when both succeeded, else failed with this side's failure first.
     */
    public static void maybeFinish(ConnectionCoordinator coordinator) {
        ConnectionResult own = coordinator.result;
        ConnectionResult other = coordinator.otherResult;
        // Either result still null means that side has not reported, so nothing is sent yet.
        if (own == null || other == null) {
            return;
        }
        if (own.isSuccess() && other.isSuccess()) {
            // Results are not cleared after reporting, so a second call sends the same outcome
            // again.
            coordinator.callbacks.onConnected(coordinator.hint);
        } else {
            // When both fail, this side's failure is reported; the other side's is reported only
            // when this side succeeded.
            coordinator.callbacks.onConnectionFailed(own.isSuccess() ? other : own);
        }
    }

    /**
     * The joined connection is suspended: both results are dropped until the clients connect again.
     */
    public static void onSuspended(ConnectionCoordinator coordinator, int cause, boolean remote) {
        // Both results are cleared before the listener runs, so a maybeFinish from inside it sees
        // nothing pending; suspending is left as it was.
        coordinator.result = null;
        coordinator.otherResult = null;
        coordinator.callbacks.onConnectionSuspended(cause, remote);
    }
}
