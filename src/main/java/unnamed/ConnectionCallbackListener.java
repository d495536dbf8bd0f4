package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * What one client of a joined connection reports: connected, suspended (and whether remotely), or failed.
 */
public interface ConnectionCallbackListener {
    void onConnected(Bundle connectionHint);

    /**
     * ConnectionCoordinator.onSuspended passes cause and remote through unchanged.
     */
    void onConnectionSuspended(int cause, boolean remote);

    void onConnectionFailed(ConnectionResult result);
}
