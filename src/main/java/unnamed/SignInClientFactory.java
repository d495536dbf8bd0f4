package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // The options are cast, so anything other than SignInConfig throws ClassCastException; the
        // cast value is then unused and defaults are passed instead.
        SignInConfig config = (SignInConfig) options;
        return new SignInApiClient(context, looper, false, settings, SignInConfig.defaults(), callbacks, failureListener);
    }
}
