/*
 * Extends Api.Client with callbacks for connecting, a sign-in result, a connection failure and
 * disconnecting.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public interface SignInCallbacks extends Api.Client {
    void onConnected();

    void onResult(com.google.android.gms.signin.internal.a result);

    void onConnectionFailed(com.google.android.gms.common.internal.d accessor, boolean flag);

    void onDisconnected();

}
