// Stand-in for Firebase ML's R8-renamed copy of google-api-client's GoogleJsonResponseException
// (com.google.android.gms.internal.firebase_ml.zzgf), which no served artifact holds: an error response.
package com.google.android.gms.internal.firebase_ml;

import java.io.IOException;

public class zzgf extends IOException {
    public final e1 response;

    public zzgf(e1 response) {
        this.response = response;
    }

    /** The exception for response (from). */
    public static zzgf c(t1 jsonFactory, e1 response) {
        // Ignores jsonFactory; the library parses the error details.
        return new zzgf(response);
    }
}
