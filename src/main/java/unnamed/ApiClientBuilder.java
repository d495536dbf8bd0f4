/*
 * Supplies the client for a sign-in API: when a GoogleApiClient connects, buildClient settles the
 * options object and passes it, together with the context, looper, client settings and both
 * callbacks, to a new SignInClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class ApiClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object o, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                               GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // A null options object becomes SignInOptions.zaa (the default). A non-null object of any other type
        // fails this cast.
        SignInOptions options = (SignInOptions) (o == null ? SignInOptions.zaa : o);
        // Each call builds a separate client and keeps nothing between calls.
        return new SignInClientImpl(context, looper, true, clientConfig, options, connectionCallbacks, connectionFailedListener);
    }
}
