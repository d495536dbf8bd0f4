// Stand-in for Firebase ML's R8-renamed copy of google-http-client's GsonParser
// (com.google.android.gms.internal.firebase_ml.b2), which no served artifact holds: a parser on a JSON reader.
package com.google.android.gms.internal.firebase_ml;

public class b2 extends x1 {
    public final t1 factory;
    public final z9 reader;

    public b2(t1 factory, z9 reader) {
        this.factory = factory;
        this.reader = reader;
    }
}
