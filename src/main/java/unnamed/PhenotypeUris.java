/*
 * Holds the Phenotype API client key and builder, both set up once in the static initializer. It
 * also builds content URIs under the phenotype provider authority.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.api.Api;

public final class PhenotypeUris {
    public static final Api.ClientKey<com.google.android.gms.internal.phenotype.zze> clientKey;
    public static final Api.AbstractClientBuilder<com.google.android.gms.internal.phenotype.zze, Api.ApiOptions.NoOptions> clientBuilder;

    static {
        clientKey = new Api.ClientKey<>();
        clientBuilder = new PhenotypeClientBuilder();
        new Api<Api.ApiOptions.NoOptions>("Phenotype.API", clientBuilder, clientKey);
        new com.google.android.gms.internal.phenotype.zzd();
    }

    public static Uri buildUri(final String s) {
        final String value = String.valueOf(Uri.encode(s));
        String concat;
        if (value.length() != 0) {
            concat = "content://com.google.android.gms.phenotype/".concat(value);
        }
        else {
            concat = new String("content://com.google.android.gms.phenotype/");
        }
        return Uri.parse(concat);
    }
}
