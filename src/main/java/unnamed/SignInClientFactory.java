package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failureListener) {
        // The options are cast, so anything other than SignInOptions throws ClassCastException; the
        // cast value is then unused and defaults are passed instead.
        SignInOptions config = (SignInOptions) options;
        return new SignInClientImpl(context, looper, false, settings, SignInOptions.zaa, callbacks, failureListener);
    }
}
