// Stand-in for Firebase ML's R8-renamed copy of google-api-client's AbstractGoogleJsonClient
// (com.google.android.gms.internal.firebase_ml.q0), which no served artifact holds: a client with its JSON
// factory and the parser of its responses.
package com.google.android.gms.internal.firebase_ml;

public abstract class q0 extends k0 {
    private final t1 jsonFactory;
    private final v1 objectParser;

    protected q0(t1 jsonFactory, v1 objectParser) {
        this.jsonFactory = jsonFactory;
        this.objectParser = objectParser;
    }

    /** getJsonFactory */
    public final t1 h() {
        return jsonFactory;
    }

    /** getObjectParser */
    public final Object e() {
        return objectParser;
    }
}
