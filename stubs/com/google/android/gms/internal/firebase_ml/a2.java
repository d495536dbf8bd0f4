// Stand-in for Firebase ML's R8-renamed copy of google-http-client's GsonGenerator
// (com.google.android.gms.internal.firebase_ml.a2), which no served artifact holds: a generator on a JSON writer.
package com.google.android.gms.internal.firebase_ml;

public class a2 extends w1 {
    public final t1 factory;
    public final ba writer;

    public a2(t1 factory, ba writer) {
        this.factory = factory;
        this.writer = writer;
    }
}
