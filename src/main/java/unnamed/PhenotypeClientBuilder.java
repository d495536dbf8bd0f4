/*
 * Tells the Google API client framework how to build the Phenotype client. buildClient passes the
 * context, looper, client settings and both connection callbacks to zze's constructor. It drops
 * the options, which are of type NoOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.phenotype.zze;

/**
 * Builds the Phenotype API's client (phenotype's own builder is package-private).
 */
public final class PhenotypeClientBuilder extends Api.AbstractClientBuilder<zze, Api.ApiOptions.NoOptions> {
    @Override
    public zze buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        return new zze(context, looper, settings, callbacks, listener);
    }
}
