package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Tells a client how its connection ended.
 */
public final class ConnectionNotifier {
    public static void notifyFailure(ConnectionCallbackListener client, ConnectionResult result) {
        // Only failures go through here; the result is passed on unchanged.
        client.onConnectionFailed(result);
    }
}
