// Stand-in for Firebase ML's R8-renamed copy of google-http-client's JsonHttpContent
// (com.google.android.gms.internal.firebase_ml.s1), which no served artifact holds: a request body of JSON data,
// wrapped in a key or not.
package com.google.android.gms.internal.firebase_ml;

public class s1 {
    public final t1 jsonFactory;
    public final Object data;
    public String wrapperKey;

    public s1(t1 jsonFactory, Object data) {
        this.jsonFactory = jsonFactory;
        this.data = data;
    }

    /** setWrapperKey */
    public final s1 e(String wrapperKey) {
        this.wrapperKey = wrapperKey;
        return this;
    }
}
