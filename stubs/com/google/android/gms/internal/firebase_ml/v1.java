// Stand-in for Firebase ML's R8-renamed copy of google-http-client's JsonObjectParser
// (com.google.android.gms.internal.firebase_ml.v1), which no served artifact holds: the keys its responses are
// wrapped in.
package com.google.android.gms.internal.firebase_ml;

import java.util.Set;

public class v1 {
    private final Set<String> wrapperKeys;

    public v1(Set<String> wrapperKeys) {
        this.wrapperKeys = wrapperKeys;
    }

    /** getWrapperKeys */
    public final Set<String> c() {
        return wrapperKeys;
    }
}
