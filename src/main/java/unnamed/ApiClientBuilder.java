package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the API client, substituting default options when none are supplied.
 */
public final class ApiClientBuilder extends com.google.android.gms.common.api.a.a_2 {

    @Override
    public final com.google.android.gms.common.api.a.f d(Context context, Looper looper, ClientConfig clientConfig, Object o, com.google.android.gms.common.api.c.b connectionCallbacks,
                               com.google.android.gms.common.api.c.c_2 connectionFailedListener) {
        // A null options object becomes ClientOptions.DEFAULT. A non-null object of any other type
        // fails this cast.
        ClientOptions options = (ClientOptions) (o == null ? ClientOptions.DEFAULT : o);
        return new OptionsClient(context, looper, true, clientConfig, options, connectionCallbacks, connectionFailedListener);
    }
}
