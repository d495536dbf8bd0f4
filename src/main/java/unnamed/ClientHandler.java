/*
 * Routes messages on the given looper to the API client. A message with what 1 runs the
 * connect-timeout handling and what 2 the reconnect, both as static calls that take the client;
 * any other id only logs a warning with the id.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ClientHandler extends ApiHandler {
    public final ApiClient client;

    public ClientHandler(ApiClient apiClient, Looper looper) {
        super(looper);
        this.client = apiClient;
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            ApiClient.onConnectTimeout(this.client);
        } else if (i != 2) {
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(i);
            Log.w("GoogleApiClientImpl", sb.toString());
        } else {
            ApiClient.onReconnect(this.client);
        }
    }
}
