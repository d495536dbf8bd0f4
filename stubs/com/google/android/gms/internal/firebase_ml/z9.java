// Stand-in for Firebase ML's R8-renamed copy of Gson's JsonReader (com.google.android.gms.internal.firebase_ml.z9),
// which no served artifact holds: the reader JSON comes from.
package com.google.android.gms.internal.firebase_ml;

import java.io.Reader;

public class z9 {
    public final Reader in;

    public z9(Reader in) {
        this.in = in;
    }
}
