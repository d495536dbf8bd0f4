package unnamed;

import android.net.Uri;

import com.google.android.gms.common.api.Api;

public final class PhenotypeUris {
    public static final Api.ClientKey<PhenotypeClient> clientKey;
    public static final Api.AbstractClientBuilder<PhenotypeClient, Object> clientBuilder;

    static {
        clientKey = new Api.ClientKey<PhenotypeClient>();
        clientBuilder = new PhenotypeClientBuilder();
        new Api<Object>("Phenotype.API", clientBuilder, clientKey);
        new PhenotypeConfig();
    }

    /**
     * The input is URI-encoded and appended to the phenotype content authority; an empty encoded
     * value yields just the base URI with its trailing slash.
     */
    public static Uri buildUri(final String s) {
        // String.valueOf turns a null result of Uri.encode into "null".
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
